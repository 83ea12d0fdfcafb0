/*
 * Reads a struct from the Deserializer into a KeyValuePair. Descriptors declare the two string
 * members, and a loop fills a builder one field at a time. Once the object ends, the builder is
 * corrected and then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyValuePairDocument(deserializer: Deserializer): KeyValuePair {
    val builder = KeyValuePair.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex matches each key to a descriptor index, and null signals the end
            // of the object. An unknown key has its value skipped so that the stream stays in
            // step. A repeated key overwrites the builder field, so the last value read wins.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object is consumed, so it sees every field that was read before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
