/*
 * Reads a Ulimit from a structured document. It declares descriptors for the three fields
 * hardLimit, name and softLimit, registers them in an object descriptor, and then walks the struct
 * one field at a time. Each recognised field index is routed into the matching builder property
 * until the deserializer reports no more fields.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.Ulimit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUlimitDocument(deserializer: Deserializer): Ulimit {
    val builder = Ulimit.Builder()
    val HARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hardLimit"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOFTLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("softLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(HARDLIMIT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOFTLIMIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the index of the next field and null once the struct
            // ends. Fields whose index matches none of the three descriptors fall to skipValue, so
            // extra keys in the input are passed over.
            when(findNextFieldIndex()) {
                HARDLIMIT_DESCRIPTOR.index -> builder.hardLimit = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOFTLIMIT_DESCRIPTOR.index -> builder.softLimit = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any of the three fields missing from the input is never assigned on the builder before build
    // is called.
    return builder.build()
}
