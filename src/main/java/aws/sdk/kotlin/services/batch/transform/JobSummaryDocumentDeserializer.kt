/*
 * Reads a JobSummary JSON object into its builder by matching each key to one of eleven
 * descriptors. The timestamps createdAt, startedAt and stoppedAt are read as raw Long values.
 * status is converted from its string through JobStatus.fromValue. The arrayProperties and
 * nodeProperties objects are passed to summary document deserializers imported from the serde
 * package. Unknown keys are skipped, and the builder is completed after the object ends.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.JobStatus
import aws.sdk.kotlin.services.batch.model.JobSummary
import aws.sdk.kotlin.services.batch.serde.deserializeArrayPropertiesSummaryDocument
import aws.sdk.kotlin.services.batch.serde.deserializeNodePropertiesSummaryDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobSummaryDocument(deserializer: Deserializer): JobSummary {
    val builder = JobSummary.Builder()
    val ARRAYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("arrayProperties"))
    // Times are declared as Long and read with deserializeLong, so they stay plain numbers here
    // with no conversion to a date type.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdAt"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinition"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val NODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeProperties"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("stoppedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARRAYPROPERTIES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBDEFINITION_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(NODEPROPERTIES_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STOPPEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The helper receives the outer deserializer and consumes the nested object in
                // place, returning before the next key is looked up.
                ARRAYPROPERTIES_DESCRIPTOR.index -> builder.arrayProperties = deserializeArrayPropertiesSummaryDocument(deserializer)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeLong()
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBDEFINITION_DESCRIPTOR.index -> builder.jobDefinition = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                NODEPROPERTIES_DESCRIPTOR.index -> builder.nodeProperties = deserializeNodePropertiesSummaryDocument(deserializer)
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeLong()
                // Status arrives as a string, matching its Enum descriptor kind, and is mapped to
                // JobStatus by fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeLong()
                // The loop ends only when findNextFieldIndex reports no more keys. Any other key
                // is consumed by skipValue so the following key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
