/*
 * Writes a Ulimit as a struct that uses the same three JSON names the matching document
 * deserializer reads: hardLimit, name and softLimit.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.Ulimit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUlimitDocument(serializer: Serializer, input: Ulimit) {
    val HARDLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("hardLimit"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOFTLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("softLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(HARDLIMIT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOFTLIMIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                    // Each property is written only when it is non-null, so a null property is
                    // left out of the output entirely. For example, a Ulimit with only name set
                    // produces a struct containing just the name field.
                    input.hardLimit?.let { field(HARDLIMIT_DESCRIPTOR, it) }
                    input.name?.let { field(NAME_DESCRIPTOR, it) }
                    input.softLimit?.let { field(SOFTLIMIT_DESCRIPTOR, it) }
            }
}
