/*
 * Reads a JSON object into a Device by matching each key against three field descriptors and
 * filling a Device.Builder as values arrive. The two paths are read as strings, and the
 * permissions array is read element by element into DeviceCgroupPermission values. Keys that match
 * no descriptor are skipped. When the object ends, the builder goes through correctErrors before
 * build, so the result comes from whichever keys were present.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Device
import aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
    // The when branches below compare against these descriptors' index values, so a descriptor
    // must be registered here for its branch to be reached.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the object has no more keys and ends the loop. Any index not
            // listed falls to skipValue, so an unknown key is consumed and the read carries on.
            when (findNextFieldIndex()) {
                CONTAINERPATH_DESCRIPTOR.index -> builder.containerPath = deserializeString()
                HOSTPATH_DESCRIPTOR.index -> builder.hostPath = deserializeString()
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<DeviceCgroupPermission>()
                    while (hasNextElement()) {
                        // A JSON null inside the permissions array throws instead of being added,
                        // so the list never holds a missing entry.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'permissions'.")
                        // Each string goes through fromValue, so a two-string array yields two
                        // entries in the same order.
                        col0.add(DeviceCgroupPermission.fromValue(el0))
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed and before build, so it sees every
    // value that was read.
    builder.correctErrors()
    return builder.build()
}
