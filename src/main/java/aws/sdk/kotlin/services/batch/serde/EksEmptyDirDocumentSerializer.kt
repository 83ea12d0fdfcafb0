/*
 * Writes an EksEmptyDir as a JSON object with the string keys "medium" and "sizeLimit". The
 * descriptors are rebuilt on each call and only map each property to its JSON key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksEmptyDir
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeEksEmptyDirDocument(serializer: Serializer, input: EksEmptyDir) {
    val MEDIUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("medium"))
    val SIZELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sizeLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEDIUM_DESCRIPTOR)
        field(SIZELIMIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as JSON null, so an input
        // with both properties null gives {}.
        input.medium?.let { field(MEDIUM_DESCRIPTOR, it) }
        input.sizeLimit?.let { field(SIZELIMIT_DESCRIPTOR, it) }
    }
}
