/*
 * Reads one JSON object into an EcsPropertiesDetail by filling its builder, taking only the
 * taskProperties array and skipping every other key. Each array element goes to
 * deserializeEcsTaskDetailsDocument on the same deserializer, so that reader must consume exactly
 * one element for the list loop here to stay in step.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsPropertiesDetail
import aws.sdk.kotlin.services.batch.model.EcsTaskDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEcsPropertiesDetailDocument(deserializer: Deserializer): EcsPropertiesDetail {
    val builder = EcsPropertiesDetail.Builder()
    val TASKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is collected in a lambda that runs at once, so the builder gets the
                // whole list only after the array ends; if the key appears twice, the later array
                // replaces the earlier one.
                TASKPROPERTIES_DESCRIPTOR.index -> builder.taskProperties = deserializeList@ {
                    val col0 = mutableListOf<EcsTaskDetails>()
                    deserializer.deserializeList(TASKPROPERTIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element throws instead of being stored, so [{...}, null]
                            // fails at the second element and the list never holds nulls.
                            val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'taskProperties'.") else deserializeEcsTaskDetailsDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    col0
                }()
                // A null index means the object has no fields left; keys not declared in
                // OBJ_DESCRIPTOR reach skipValue instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
