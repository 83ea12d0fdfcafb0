/*
 * Decodes an EfsVolumeConfiguration from a structured document into a builder, reading
 * fileSystemId and rootDirectory as strings and transitEncryptionPort as an integer. Descriptors
 * are rebuilt on every call. Unrecognized fields are skipped, and the loop stops when no further
 * field is found. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EfsVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEfsVolumeConfigurationDocument(deserializer: Deserializer): EfsVolumeConfiguration {
    val builder = EfsVolumeConfiguration.Builder()
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
        field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
                // The port is read with deserializeInt, matching the Integer kind declared on its
                // descriptor. A port missing from the input leaves the builder property
                // unassigned.
                TRANSITENCRYPTIONPORT_DESCRIPTOR.index -> builder.transitEncryptionPort = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
