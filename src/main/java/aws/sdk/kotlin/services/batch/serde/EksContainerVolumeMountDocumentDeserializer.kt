/*
 * Decodes an EksContainerVolumeMount from a structured document into a builder, reading mountPath
 * and name as strings and readOnly as a Boolean. It uses the same three JSON names as
 * serializeEksContainerVolumeMountDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainerVolumeMount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksContainerVolumeMountDocument(deserializer: Deserializer): EksContainerVolumeMount {
    val builder = EksContainerVolumeMount.Builder()
    val MOUNTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPath"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOUNTPATH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each recognized field is assigned as it appears, and a null from findNextFieldIndex
            // ends the loop. Names outside the three descriptors fall to skipValue, so extra input
            // does not fail decoding.
            when (findNextFieldIndex()) {
                MOUNTPATH_DESCRIPTOR.index -> builder.mountPath = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
