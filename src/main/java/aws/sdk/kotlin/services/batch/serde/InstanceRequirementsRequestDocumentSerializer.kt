/*
 * Writes an InstanceRequirementsRequest as a JSON object under the same allowedInstanceTypes key
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.InstanceRequirementsRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceRequirementsRequestDocument(serializer: Serializer, input: InstanceRequirementsRequest) {
    val allowedInstanceTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedInstanceTypes"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(allowedInstanceTypesDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // A null list leaves the key out entirely. An empty list still calls listField, so the key
        // is written with no elements.
        input.allowedInstanceTypes?.let { allowedInstanceTypes ->
            listField(allowedInstanceTypesDescriptor) {
                // Elements are written in list order, each one as a string.
                for (el0 in allowedInstanceTypes) {
                    serializeString(el0)
                }
            }
        }
    }
}
