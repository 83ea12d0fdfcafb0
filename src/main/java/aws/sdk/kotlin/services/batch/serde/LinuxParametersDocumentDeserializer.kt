/*
 * Reads one JSON object into a LinuxParameters value by registering six field descriptors, then
 * pulling keys one at a time from the deserializer and sending each to a typed read on the
 * builder. The devices and tmpfs arrays hand each element to deserializeDeviceDocument or
 * deserializeTmpfsDocument on the same deserializer, so the nested reads move the shared read
 * position forward. Keys that are not registered are skipped. Once the object is closed,
 * correctErrors runs on the builder before build produces the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Device
import aws.sdk.kotlin.services.batch.model.LinuxParameters
import aws.sdk.kotlin.services.batch.model.Tmpfs
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLinuxParametersDocument(deserializer: Deserializer): LinuxParameters {
    val builder = LinuxParameters.Builder()
    val DEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("devices"))
    val INITPROCESSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("initProcessEnabled"))
    val MAXSWAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSwap"))
    val SHAREDMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sharedMemorySize"))
    val SWAPPINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("swappiness"))
    val TMPFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tmpfs"))
    // Registering each descriptor here is what lets findNextFieldIndex below report a matching
    // index for its JSON key; a key whose descriptor is left out falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICES_DESCRIPTOR)
        field(INITPROCESSENABLED_DESCRIPTOR)
        field(MAXSWAP_DESCRIPTOR)
        field(SHAREDMEMORYSIZE_DESCRIPTOR)
        field(SWAPPINESS_DESCRIPTOR)
        field(TMPFS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, so
        // fields can arrive in any order and a repeated key overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEVICES_DESCRIPTOR.index -> builder.devices = deserializer.deserializeList(DEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<Device>()
                    while (hasNextElement()) {
                        // A null element is rejected, not dropped, so an array such as [{...},
                        // null] throws instead of yielding a one-element list.
                        val el0 = if (nextHasValue()) deserializeDeviceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'devices'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Scalars are read straight from the struct scope, because they have no nested
                // structure to delegate.
                INITPROCESSENABLED_DESCRIPTOR.index -> builder.initProcessEnabled = deserializeBoolean()
                MAXSWAP_DESCRIPTOR.index -> builder.maxSwap = deserializeInt()
                SHAREDMEMORYSIZE_DESCRIPTOR.index -> builder.sharedMemorySize = deserializeInt()
                SWAPPINESS_DESCRIPTOR.index -> builder.swappiness = deserializeInt()
                TMPFS_DESCRIPTOR.index -> builder.tmpfs = deserializer.deserializeList(TMPFS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tmpfs>()
                    while (hasNextElement()) {
                        // As with devices, a null tmpfs element throws rather than being filtered
                        // out.
                        val el0 = if (nextHasValue()) deserializeTmpfsDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'tmpfs'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
