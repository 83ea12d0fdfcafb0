/*
 * Reads an EcsTaskDetails object from a structured document, field by field, into a builder that
 * is finished and returned at the end. The known names containerInstanceArn, containers and
 * taskArn are matched by descriptor index. Each element of containers is handed to
 * deserializeTaskContainerDetailsDocument. Fields outside the descriptor are skipped, so decoding
 * does not fail on extra input.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EcsTaskDetails
import aws.sdk.kotlin.services.batch.model.TaskContainerDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEcsTaskDetailsDocument(deserializer: Deserializer): EcsTaskDetails {
    val builder = EcsTaskDetails.Builder()
    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERINSTANCEARN_DESCRIPTOR)
        field(CONTAINERS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop. Any index that matches no descriptor falls to skipValue,
            // so unknown fields are consumed without failing.
            when (findNextFieldIndex()) {
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                CONTAINERS_DESCRIPTOR.index -> builder.containers = deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                    val col0 = mutableListOf<TaskContainerDetails>()
                    while (hasNextElement()) {
                        // A null entry in containers is rejected. For [{...}, null] the first
                        // element is decoded and the second throws DeserializationException, so
                        // nothing from the list is kept.
                        val el0 = if (nextHasValue()) { deserializeTaskContainerDetailsDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'containers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
