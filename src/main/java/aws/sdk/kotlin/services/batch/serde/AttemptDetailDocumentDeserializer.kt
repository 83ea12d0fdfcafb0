/*
 * Turns one JSON object into an AttemptDetail using two nested readers. The container key
 * delegates to deserializeAttemptContainerDetailDocument, and each taskProperties element goes to
 * deserializeAttemptEcsTaskDetailsDocument. Both receive the same deserializer, so they continue
 * reading from where this loop stands. The startedAt and stoppedAt fields are read as plain longs.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.AttemptDetail
import aws.sdk.kotlin.services.batch.model.AttemptEcsTaskDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttemptDetailDocument(deserializer: Deserializer): AttemptDetail {
    val builder = AttemptDetail.Builder()
    val CONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("container"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedAt"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("stoppedAt"))
    val TASKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("taskProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINER_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STOPPEDAT_DESCRIPTOR)
        field(TASKPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: {"startedAt": 100, "stoppedAt": 250} sets startedAt to 100 and stoppedAt to
            // 250. Any key absent from the JSON leaves its builder property at whatever the
            // builder starts with.
            when(findNextFieldIndex()) {
                CONTAINER_DESCRIPTOR.index -> builder.container = deserializeAttemptContainerDetailDocument(deserializer)
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeLong()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeLong()
                TASKPROPERTIES_DESCRIPTOR.index -> builder.taskProperties = deserializer.deserializeList(TASKPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<AttemptEcsTaskDetails>()
                    while(hasNextElement()) {
                        // A null element in taskProperties throws a DeserializationException that
                        // names the field, so a partial list is never assigned.
                        val el0 = if (nextHasValue()) { deserializeAttemptEcsTaskDetailsDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'taskProperties'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs only after the loop exits on a null field index, so every key in the object has
        // been read or skipped first.
        builder.correctErrors()
    }
    return builder.build()
}
