/*
 * Reads a JSON object into ConsumableResourceProperties, whose one known key,
 * consumableResourceList, holds an array of ConsumableResourceRequirement objects. Each element is
 * handed to deserializeConsumableResourceRequirementDocument with the same deserializer, so the
 * nested reader advances the shared read position. Other keys are skipped, and the builder is
 * corrected before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties
import aws.sdk.kotlin.services.batch.model.ConsumableResourceRequirement
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConsumableResourcePropertiesDocument(deserializer: Deserializer): ConsumableResourceProperties {
    val builder = ConsumableResourceProperties.Builder()
    val CONSUMABLERESOURCELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumableResourceList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCELIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time the key is seen and assigned to the builder, so
                // if the key appears twice the last list wins.
                CONSUMABLERESOURCELIST_DESCRIPTOR.index -> builder.consumableResourceList = deserializer.deserializeList(CONSUMABLERESOURCELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ConsumableResourceRequirement>()
                    while (hasNextElement()) {
                        // A JSON null element throws DeserializationException instead of being
                        // added, so the list never holds nulls. For example, [{...}, null] fails
                        // on the second element.
                        val el0 = if (nextHasValue()) {
                            deserializeConsumableResourceRequirementDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'consumableResourceList'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
