/*
 * Writes ConsumableResourceProperties as a JSON object whose consumableResourceList key holds an
 * array, with each ConsumableResourceRequirement written by
 * serializeConsumableResourceRequirementDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConsumableResourcePropertiesDocument(
    serializer: Serializer,
    input: ConsumableResourceProperties
) {
    val CONSUMABLERESOURCELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumableResourceList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCELIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list still writes
        // consumableResourceList as [].
        if (input.consumableResourceList != null) {
            listField(CONSUMABLERESOURCELIST_DESCRIPTOR) {
                for (el0 in input.consumableResourceList) {
                    // asSdkSerializable pairs each element with its serializer function, so the
                    // nested object is written inside the array by the same serializer.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConsumableResourceRequirementDocument))
                }
            }
        }
    }
}
