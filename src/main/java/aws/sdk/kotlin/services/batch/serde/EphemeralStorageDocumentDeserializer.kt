/*
 * Reads an EphemeralStorage from a JSON object by walking its fields one at a time and filling a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEphemeralStorageDocument(deserializer: Deserializer): EphemeralStorage {
    val builder = EphemeralStorage.Builder()
    // The wire key is sizeInGiB with a capital B, while the Kotlin property is sizeInGib. The
    // serializer uses the same key string.
    val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZEINGIB_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known field, or null at the end of the
        // object. Unknown keys go to else, where skipValue consumes them so the loop can move on.
        loop@while (true) {
            when(findNextFieldIndex()) {
                SIZEINGIB_DESCRIPTOR.index -> builder.sizeInGib = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop and before build, so an object without a sizeInGiB key,
    // such as {}, still reaches build with sizeInGib unset.
    builder.correctErrors()
    return builder.build()
}
