/*
 * Reads a JSON object of job identifiers, job status, creation time and quantity into a
 * ListJobsByConsumableResourceSummary builder. Each registered field is read with a single scalar
 * call, unknown fields are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeListJobsByConsumableResourceSummaryDocument(deserializer: Deserializer): ListJobsByConsumableResourceSummary {
    val builder = ListJobsByConsumableResourceSummary.Builder()
    // createdAt and quantity are declared Long and read with deserializeLong. A value such as
    // 3000000000, which exceeds the Int range, is therefore kept intact.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createdAt"))
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinitionArn"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBQUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueArn"))
    // jobStatus is declared as String and stored as the raw string, with no enum conversion.
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobStatus"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(JOBARN_DESCRIPTOR)
        field(JOBDEFINITIONARN_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBQUEUEARN_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each JSON field found triggers one branch. A field that appears twice is assigned
            // twice, which leaves the later value.
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeLong()
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBDEFINITIONARN_DESCRIPTOR.index -> builder.jobDefinitionArn = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                JOBQUEUEARN_DESCRIPTOR.index -> builder.jobQueueArn = deserializeString()
                JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeLong()
                // The end of the object returns null and leaves the loop. Fields never seen stay
                // at the builder's defaults.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
