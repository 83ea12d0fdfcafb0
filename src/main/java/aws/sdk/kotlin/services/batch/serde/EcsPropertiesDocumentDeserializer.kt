/*
 * Reads one JSON object into an EcsProperties, taking the taskProperties array and skipping any
 * unknown key. The shape matches the EcsPropertiesDetail reader, but each element is read as
 * EcsTaskProperties by deserializeEcsTaskPropertiesDocument, which shares this deserializer and
 * must leave it at the next element.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsProperties
import aws.sdk.kotlin.services.batch.model.EcsTaskProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEcsPropertiesDocument(deserializer: Deserializer): EcsProperties {
    val builder = EcsProperties.Builder()
    val TASKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKPROPERTIES_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null, so fields can arrive in any order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only a fully read array is assigned; an empty array [] yields an empty list
                // rather than leaving the field unset.
                TASKPROPERTIES_DESCRIPTOR.index -> builder.taskProperties = deserializeList@ {
                    val col0 = mutableListOf<EcsTaskProperties>()
                    deserializer.deserializeList(TASKPROPERTIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry such as [null] throws DeserializationException, so
                            // every stored element is a real EcsTaskProperties.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'taskProperties'.") else deserializeEcsTaskPropertiesDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all fields are read and before build.
    builder.correctErrors()
    return builder.build()
}
