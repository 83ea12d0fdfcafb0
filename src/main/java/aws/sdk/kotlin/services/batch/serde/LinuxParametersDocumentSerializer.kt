/*
 * Writes a LinuxParameters value as a JSON object and emits only the properties that are non-null.
 * List properties are written as arrays, and each element is passed to serializeDeviceDocument or
 * serializeTmpfsDocument through asSdkSerializable. Keys appear in the order the statements run:
 * devices, initProcessEnabled, sharedMemorySize, tmpfs, maxSwap, swappiness. This order differs
 * from the order in which the descriptors are registered.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LinuxParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLinuxParametersDocument(serializer: Serializer, input: LinuxParameters) {
    val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
    val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
    val MAXSWAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSwap"))
    val SHAREDMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sharedMemorySize"))
    val SWAPPINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("swappiness"))
    val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICES_DESCRIPTOR)
        field(INITPROCESSENABLED_DESCRIPTOR)
        field(MAXSWAP_DESCRIPTOR)
        field(SHAREDMEMORYSIZE_DESCRIPTOR)
        field(SWAPPINESS_DESCRIPTOR)
        field(TMPFS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list is still written as an
        // empty array.
        if (input.devices != null) {
            listField(DEVICES_DESCRIPTOR) {
                for (el0 in input.devices) {
                    // Each element is wrapped together with its serializer function so that it is
                    // written as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDeviceDocument))
                }
            }
        }
        // The ?.let skips null values, so an unset option produces no key instead of an explicit
        // JSON null.
        input.initProcessEnabled?.let { field(INITPROCESSENABLED_DESCRIPTOR, it) }
        input.sharedMemorySize?.let { field(SHAREDMEMORYSIZE_DESCRIPTOR, it) }
        if (input.tmpfs != null) {
            listField(TMPFS_DESCRIPTOR) {
                for (el0 in input.tmpfs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTmpfsDocument))
                }
            }
        }
        // maxSwap and swappiness are written last, after tmpfs, even though their descriptors are
        // registered earlier.
        input.maxSwap?.let { field(MAXSWAP_DESCRIPTOR, it) }
        input.swappiness?.let { field(SWAPPINESS_DESCRIPTOR, it) }
    }
}
