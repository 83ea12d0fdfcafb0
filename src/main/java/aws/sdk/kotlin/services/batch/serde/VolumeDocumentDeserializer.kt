/*
 * Reads a JSON object into a Volume by matching its keys against four field descriptors and
 * filling a Volume.Builder as each field is found, in whatever order the keys arrive. Nested
 * struct fields pass the same deserializer on to their own document readers.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Volume
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVolumeDocument(deserializer: Deserializer): Volume {
    val builder = Volume.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the index of the matching descriptor, or null once the
            // object has no more keys; keys that match no descriptor fall to skipValue and are
            // consumed without failing.
            when (findNextFieldIndex()) {
                EFSVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.efsVolumeConfiguration = deserializeEfsVolumeConfigurationDocument(deserializer)
                HOST_DESCRIPTOR.index -> builder.host = deserializeHostDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                S3FILESVOLUMECONFIGURATION_DESCRIPTOR.index -> builder.s3FilesVolumeConfiguration = deserializeS3FilesVolumeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after deserializeStruct returns, so every key in the object has
    // been read first.
    return builder.correctErrors().build()
}
