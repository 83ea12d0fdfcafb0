/*
 * Writes a MountPoint as a JSON object with the keys containerPath, readOnly and sourceVolume,
 * using the same names and kinds that the MountPoint deserializer matches.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.MountPoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMountPointDocument(serializer: Serializer, input: MountPoint) {
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val SOURCEVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVolume"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTAINERPATH_DESCRIPTOR)
            field(READONLY_DESCRIPTOR)
            field(SOURCEVOLUME_DESCRIPTOR)
        }
    // Fields are written in the order listed, and each null property is left out, so a MountPoint
    // with only readOnly set to false yields an object holding just readOnly, since false is not
    // null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) }
            input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
            input.sourceVolume?.let { field(SOURCEVOLUME_DESCRIPTOR, it) }
        }
}
