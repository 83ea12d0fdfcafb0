/*
 * Reads a JSON object into an AttemptEcsTaskDetails by declaring one field descriptor per known
 * key, registering them in an object descriptor, then looping over the struct's fields and
 * dispatching on each field's index. The containers array is read element by element, with each
 * element handed to the container-details deserializer. The builder is finalized with
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.AttemptEcsTaskDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttemptEcsTaskDetailsDocument(deserializer: Deserializer): AttemptEcsTaskDetails {
    val builder = AttemptEcsTaskDetails.Builder()
    val containerInstanceArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val containersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val taskArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
    val objDescriptor = SdkObjectDescriptor.build {
    
        field(containerInstanceArnDescriptor)
        field(containersDescriptor)
        field(taskArnDescriptor)
    }
    
    deserializer.deserializeStruct(objDescriptor) {
        // Loops until findNextFieldIndex returns null, which marks the end of the object. Keys not
        // registered in objDescriptor fall to the else branch and are skipped, so unknown fields
        // don't fail the parse.
        loop@while (true) {
            when(findNextFieldIndex()) {
                containerInstanceArnDescriptor.index -> builder.containerInstanceArn = deserializeString()
                containersDescriptor.index -> builder.containers = buildList {
                    deserializer.deserializeList(containersDescriptor) {
                        while (hasNextElement()) {
                            // A null element in the containers array is rejected with
                            // DeserializationException rather than being added to the list.
                            val el0 = if (nextHasValue()) {
                                 deserializeAttemptTaskContainerDetailsDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'containers'.")
                            add(el0)
                        }
                    }
                }
                taskArnDescriptor.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
    
}
