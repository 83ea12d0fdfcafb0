/*
 * Reads one JSON object into an S3FilesVolumeConfiguration by feeding recognized members to a
 * builder and then building it. Four field descriptors are registered in an object descriptor, and
 * a loop matches each incoming member's index to the builder property it sets. Members absent from
 * the input leave their builder property untouched.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.S3FilesVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3FilesVolumeConfigurationDocument(deserializer: Deserializer): S3FilesVolumeConfiguration {
    val builder = S3FilesVolumeConfiguration.Builder()
    val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPointArn"))
    val FILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemArn"))
    val ROOTDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rootDirectory"))
    val TRANSITENCRYPTIONPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("transitEncryptionPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTARN_DESCRIPTOR)
        field(FILESYSTEMARN_DESCRIPTOR)
        field(ROOTDIRECTORY_DESCRIPTOR)
        field(TRANSITENCRYPTIONPORT_DESCRIPTOR)
    }
    // Each pass asks for the next member's index and stops at null, the end of the object; unknown
    // members are skipped with skipValue so that unrecognized keys do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ACCESSPOINTARN_DESCRIPTOR.index -> builder.accessPointArn = deserializeString()
                FILESYSTEMARN_DESCRIPTOR.index -> builder.fileSystemArn = deserializeString()
                ROOTDIRECTORY_DESCRIPTOR.index -> builder.rootDirectory = deserializeString()
                // transitEncryptionPort is the only numeric member and is read with
                // deserializeInt; the other three are strings.
                TRANSITENCRYPTIONPORT_DESCRIPTOR.index -> builder.transitEncryptionPort = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has finished, so it sees every value the input
    // supplied before build() is called.
    builder.correctErrors()
    return builder.build()
}
