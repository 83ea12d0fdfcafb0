/*
 * Reads a JSON object into a MountPoint, setting containerPath, readOnly and sourceVolume on a
 * builder as their keys appear, in any order. The descriptors are local values built again on each
 * call, and their index values are what the when in the loop matches against.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.MountPoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMountPointDocument(deserializer: Deserializer): MountPoint {
    val builder = MountPoint.Builder()
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val SOURCEVOLUME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVolume"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTAINERPATH_DESCRIPTOR)
            field(READONLY_DESCRIPTOR)
            field(SOURCEVOLUME_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Each matching key assigns its property when read, so a duplicated key keeps its
                // last value; unlisted keys are skipped and null ends the object.
                when(findNextFieldIndex()) {
                    CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                    READONLY_DESCRIPTOR.index -> builder.readOnly = deserializeBoolean()
                    SOURCEVOLUME_DESCRIPTOR.index -> builder.sourceVolume = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // Keys missing from the input leave their properties unassigned before correctErrors and
    // build.
    builder.correctErrors()
    return builder.build()
}
