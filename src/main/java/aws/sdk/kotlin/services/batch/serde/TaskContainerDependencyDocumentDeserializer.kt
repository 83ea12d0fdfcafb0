/*
 * Reads a JSON object into a TaskContainerDependency, filling the builder's condition and
 * containerName from the keys "condition" and "containerName". Inside deserializeStruct, a loop
 * asks for the next known field index and reads a string for each match. It stops when no fields
 * remain, after which correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TaskContainerDependency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTaskContainerDependencyDocument(deserializer: Deserializer): TaskContainerDependency {
    val builder = TaskContainerDependency.Builder()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys not in OBJ_DESCRIPTOR come back as other indices and are skipped, so extra
            // fields are ignored. A null index ends the object.
            when (findNextFieldIndex()) {
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeString()
                CONTAINERNAME_DESCRIPTOR.index -> builder.containerName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees the builder with every field already
    // read.
    builder.correctErrors()
    return builder.build()
}
