/*
 * Writes an EcsTaskProperties value as a structure whose only field is containers. Each list
 * element is passed to serializeTaskContainerPropertiesDocument through asSdkSerializable.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsTaskProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEcsTaskPropertiesDocument(serializer: Serializer, input: EcsTaskProperties) {
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When containers is null the field is omitted entirely, but an empty list is still
        // written as an empty array. Elements are written in list order.
        if (input.containers != null) {
            listField(CONTAINERS_DESCRIPTOR) {
                for (el0 in input.containers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTaskContainerPropertiesDocument))
                }
            }
        }
    }
}
