/*
 * Decodes an EksPersistentVolumeClaim structure, reading claimName as a string and readOnly as a
 * Boolean. It shares its JSON names with serializeEksPersistentVolumeClaimDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksPersistentVolumeClaim
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksPersistentVolumeClaimDocument(deserializer: Deserializer): EksPersistentVolumeClaim {
    val builder = EksPersistentVolumeClaim.Builder()
    val CLAIMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("claimName"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLAIMNAME_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order, since each is matched by descriptor index. A null
            // index ends the loop and an unrecognized one is skipped, after which correctErrors
            // runs before build.
            when (findNextFieldIndex()) {
                CLAIMNAME_DESCRIPTOR.index -> builder.claimName = deserializeString()
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
