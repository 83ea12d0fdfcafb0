/*
 * Writes an S3FilesVolumeConfiguration as a JSON object using the same member names and kinds that
 * the matching deserializer reads. Only non-null properties are written, so the two functions
 * round-trip the set values.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.S3FilesVolumeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeS3FilesVolumeConfigurationDocument(serializer: Serializer, input: S3FilesVolumeConfiguration) {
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
    // Members are written in a different order from their registration in OBJ_DESCRIPTOR, with
    // fileSystemArn first and accessPointArn last; a JSON object carries no meaning in member
    // order, so the reader accepts any order.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.fileSystemArn?.let { field(FILESYSTEMARN_DESCRIPTOR, it) }
        input.rootDirectory?.let { field(ROOTDIRECTORY_DESCRIPTOR, it) }
        input.transitEncryptionPort?.let { field(TRANSITENCRYPTIONPORT_DESCRIPTOR, it) }
        // A null property is omitted entirely rather than written as a JSON null, so a
        // configuration with only fileSystemArn set produces a one-member object.
        input.accessPointArn?.let { field(ACCESSPOINTARN_DESCRIPTOR, it) }
        // endStruct must come after every field call to close the object that beginStruct opened.
        endStruct()
    }
}
