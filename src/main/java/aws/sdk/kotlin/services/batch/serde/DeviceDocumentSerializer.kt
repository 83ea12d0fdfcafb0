/*
 * Writes a Device as a JSON object, using the same three key names its deserializer reads. A null
 * property is left out entirely, so a Device with only hostPath set produces a one-key object.
 * Permissions become an array of strings.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Device
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDeviceDocument(serializer: Serializer, input: Device) {
    val CONTAINERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerPath"))
    val HOSTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostPath"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("permissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERPATH_DESCRIPTOR)
        field(HOSTPATH_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order hostPath, containerPath, permissions, which differs from
        // the descriptor order. The deserializer matches by key, so this order doesn't affect
        // reading the object back.
        input.hostPath?.let { field(HOSTPATH_DESCRIPTOR, it) }
        input.containerPath?.let { field(CONTAINERPATH_DESCRIPTOR, it) }
        input.permissions?.let { listField(PERMISSIONS_DESCRIPTOR) {
            for (el0 in it) {
                // Each permission is written through its value property, which is the string form
                // that the deserializer passes to fromValue.
                serializeString(el0.value)
            }
        } }
    }
}
