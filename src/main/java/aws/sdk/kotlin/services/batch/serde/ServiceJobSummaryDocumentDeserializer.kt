/*
 * Reads a ServiceJobSummary of three strings (jobArn, jobId and jobName) and two enums
 * (serviceJobType and status). The struct loop matches each key by descriptor index and stores the
 * strings as received. It converts each enum from its string form with that enum's own fromValue
 * and skips any other key until the object ends. Then correctErrors runs and the summary is built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobStatus
import aws.sdk.kotlin.services.batch.model.ServiceJobSummary
import aws.sdk.kotlin.services.batch.model.ServiceJobType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceJobSummaryDocument(deserializer: Deserializer): ServiceJobSummary {
    val builder = ServiceJobSummary.Builder()
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val SERVICEJOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceJobType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(SERVICEJOBTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // Both enum fields are declared with the Enum kind but read as strings and mapped
                // afterwards, so the JSON carries a string for each and fromValue decides the
                // mapping.
                SERVICEJOBTYPE_DESCRIPTOR.index -> builder.serviceJobType = ServiceJobType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ServiceJobStatus.fromValue(deserializeString())
                // A null index marks the end of the object. A key that never arrived leaves its
                // property unset for correctErrors to see.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
