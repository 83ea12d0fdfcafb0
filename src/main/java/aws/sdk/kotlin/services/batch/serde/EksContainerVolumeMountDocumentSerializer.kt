/*
 * Writes an EksContainerVolumeMount as a structure with mountPath, name and readOnly, the same
 * keys the matching deserializer reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainerVolumeMount
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksContainerVolumeMountDocument(serializer: Serializer, input: EksContainerVolumeMount) {
    val MOUNTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOUNTPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Properties are written only when non-null. A readOnly of false is still written, while
        // an unset readOnly is left out, so the output carries no value for it at all.
        input.mountPath?.let { field(MOUNTPATH_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
    }
}
