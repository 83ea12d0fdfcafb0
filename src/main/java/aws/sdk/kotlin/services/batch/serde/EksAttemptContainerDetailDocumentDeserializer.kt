/*
 * Decodes an EksAttemptContainerDetail from a structured document into a builder, reading exitCode
 * as an integer and name and reason as strings. deserializeEksAttemptDetailDocument applies this
 * reader to each entry of its containers list.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksAttemptContainerDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksAttemptContainerDetailDocument(deserializer: Deserializer): EksAttemptContainerDetail {
    val builder = EksAttemptContainerDetail.Builder()
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXITCODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field order in the input does not matter, since each field is matched by index. A
            // repeated field is assigned again, so its last occurrence wins.
            when (findNextFieldIndex()) {
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
