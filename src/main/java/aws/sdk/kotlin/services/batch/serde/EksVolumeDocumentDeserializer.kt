/*
 * Reads a JSON object into an EksVolume. The name member is read as a string, while emptyDir,
 * hostPath, persistentVolumeClaim and secret each go to their own document deserializer, which
 * reads the nested object from the same deserializer. Members that match none of the five
 * descriptors are skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksVolume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksVolumeDocument(deserializer: Deserializer): EksVolume {

    val builder = EksVolume.Builder()

    // Each descriptor pairs a JSON member name with its serial kind; the four Struct kinds mark
    // the members that nested deserializers read.
    val EMPTYDIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emptyDir"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PERSISTENTVOLUMECLAIM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("persistentVolumeClaim"))
    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("secret"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMPTYDIR_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PERSISTENTVOLUMECLAIM_DESCRIPTOR)
        field(SECRET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the outer deserializer, and it consumes the whole
                // nested object so that the next findNextFieldIndex sees the following member of
                // this one.
                EMPTYDIR_DESCRIPTOR.index -> builder.emptyDir = deserializeEksEmptyDirDocument(deserializer)

                HOSTPATH_DESCRIPTOR.index -> builder.hostPath = deserializeEksHostPathDocument(deserializer)

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                PERSISTENTVOLUMECLAIM_DESCRIPTOR.index -> builder.persistentVolumeClaim = deserializeEksPersistentVolumeClaimDocument(deserializer)

                // The secret member reuses deserializeEksSecretDocument, so a secret nested here
                // is read by the same rules as a standalone EksSecret.
                SECRET_DESCRIPTOR.index -> builder.secret = deserializeEksSecretDocument(deserializer)

                // A null from findNextFieldIndex means the object is exhausted. Unexpected members
                // are skipped, so they do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
