/*
 * Writes a Volume as a JSON object under the same four key names that the matching reader
 * registers. Each property is written only when non-null, so an unset value leaves out its key
 * instead of writing a JSON null. Nested structs go to their own document writers through function
 * references.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EfsVolumeConfiguration
import aws.sdk.kotlin.services.batch.model.Host
import aws.sdk.kotlin.services.batch.model.S3FilesVolumeConfiguration
import aws.sdk.kotlin.services.batch.model.Volume
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeVolumeDocument(serializer: Serializer, input: Volume) {
    val EFSVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("efsVolumeConfiguration"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("host"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val S3FILESVOLUMECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3filesVolumeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFSVOLUMECONFIGURATION_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(S3FILESVOLUMECONFIGURATION_DESCRIPTOR)
    }
    // beginStruct opens the object and endStruct closes it after the apply block runs, so every
    // field write has to stay inside that block.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Keys come out in the order of these calls (host, name, efsVolumeConfiguration,
        // s3filesVolumeConfiguration), not in the order the descriptors were registered.
        input.host?.let { field(HOST_DESCRIPTOR, it, ::serializeHostDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.efsVolumeConfiguration?.let { field(EFSVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeEfsVolumeConfigurationDocument) }
        input.s3FilesVolumeConfiguration?.let { field(S3FILESVOLUMECONFIGURATION_DESCRIPTOR, it, ::serializeS3FilesVolumeConfigurationDocument) }
    }.endStruct()
}
