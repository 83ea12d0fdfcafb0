/*
 * Writes an EfsVolumeConfiguration as a structure with fileSystemId, rootDirectory and
 * transitEncryptionPort. It uses the same JSON names and kinds as the matching deserializer.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EfsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEfsVolumeConfigurationDocument(serializer: Serializer, input: EfsVolumeConfiguration) {
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
        field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null. For a value with only fileSystemId set, the
        // other two keys are absent from the output rather than written as null.
        input.fileSystemId?.let { field(FILESYSTEMID_DESCRIPTOR, it) }
        input.rootDirectory?.let { field(ROOTDIRECTORY_DESCRIPTOR, it) }
        input.transitEncryptionPort?.let { field(TRANSITENCRYPTIONPORT_DESCRIPTOR, it) }
    }
}
