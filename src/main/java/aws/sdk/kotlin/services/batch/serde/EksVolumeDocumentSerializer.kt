/*
 * Writes an EksVolume as a JSON object whose keys come from the JsonSerialName on each field
 * descriptor. The descriptors are rebuilt on every call. Inside serializeStruct only the
 * properties that are not null are written, and the four struct-valued ones are handed to their
 * own document serializers.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksVolume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEksVolumeDocument(serializer: Serializer, input: EksVolume) {
    val EMPTYDIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("emptyDir"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("hostPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PERSISTENTVOLUMECLAIM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("persistentVolumeClaim"))
    val SECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("secret"))
    // Registers the five field descriptors with the object descriptor given to serializeStruct.
    // Their order here does not have to match the order in which the fields are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMPTYDIR_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PERSISTENTVOLUMECLAIM_DESCRIPTOR)
        field(SECRET_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all, so a volume with only name set serializes to an
        // object holding just the name key.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The function reference writes the nested value as its own object under the hostPath key.
        // emptyDir, secret and persistentVolumeClaim follow the same pattern.
        input.hostPath?.let { field(HOSTPATH_DESCRIPTOR, it, ::serializeEksHostPathDocument) }
        input.emptyDir?.let { field(EMPTYDIR_DESCRIPTOR, it, ::serializeEksEmptyDirDocument) }
        input.secret?.let { field(SECRET_DESCRIPTOR, it, ::serializeEksSecretDocument) }
        input.persistentVolumeClaim?.let { field(PERSISTENTVOLUMECLAIM_DESCRIPTOR, it, ::serializeEksPersistentVolumeClaimDocument) }
    }
}
