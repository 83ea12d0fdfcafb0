/*
 * Writes an EphemeralStorage as a JSON object with the single integer key sizeInGiB, matching what
 * deserializeEphemeralStorageDocument reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EphemeralStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEphemeralStorageDocument(serializer: Serializer, input: EphemeralStorage) {
    val SIZEINGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sizeInGiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIZEINGIB_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When sizeInGib is null the key is left out, and the result is an empty object.
        input.sizeInGib?.let { field(SIZEINGIB_DESCRIPTOR, it) }
    }
}
