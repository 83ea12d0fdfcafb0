/*
 * Reads a Device from a JSON object. Field descriptors map the keys containerPath, hostPath and
 * permissions to indices. The loop asks the deserializer for each next field index and fills the
 * matching builder property until the object ends. Permissions arrive as a list of strings that
 * are turned into DeviceCgroupPermission values.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.Device
import aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields; keys not described above fall to
            // skipValue, so extra JSON fields do not stop the read.
            when (findNextFieldIndex()) {
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                HOSTPATH_DESCRIPTOR.index -> builder.hostPath = deserializeString()
                PERMISSIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<DeviceCgroupPermission>()
                    deserializeList(PERMISSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so a list holding
                            // "READ" and null yields one entry.
                            when (nextHasValue()) {
                                true -> col0.add(DeviceCgroupPermission.fromValue(deserializeString()))
                                else -> deserializeNull()
                            }
                        }
                    }
                    // An empty JSON list still sets an empty list; if the key is absent,
                    // permissions is never assigned here.
                    builder.permissions = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave their builder properties unassigned when build runs.
    return builder.build()
}
