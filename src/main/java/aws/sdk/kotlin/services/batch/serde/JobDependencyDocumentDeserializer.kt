/*
 * Decodes a JobDependency structure, reading jobId as a string and type as a string converted to
 * ArrayJobDependency. Fields are matched by descriptor index and unknown ones are skipped. At the
 * end the builder is corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ArrayJobDependency
import aws.sdk.kotlin.services.batch.model.JobDependency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobDependencyDocument(deserializer: Deserializer): JobDependency {
    val builder = JobDependency.Builder()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                // type is read with deserializeString and then converted by
                // ArrayJobDependency.fromValue, so the input carries the string form of the value
                // rather than a number.
                TYPE_DESCRIPTOR.index -> builder.type = ArrayJobDependency.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
