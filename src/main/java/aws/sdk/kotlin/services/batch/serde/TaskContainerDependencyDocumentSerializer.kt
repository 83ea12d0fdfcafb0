/*
 * Writes a TaskContainerDependency as a JSON object with "condition" and "containerName" keys,
 * mirroring deserializeTaskContainerDependencyDocument. Null properties are left out instead of
 * being written as JSON null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TaskContainerDependency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTaskContainerDependencyDocument(serializer: Serializer, input: TaskContainerDependency) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val CONTAINERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(CONTAINERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // containerName is written before condition, so both set give
        // {"containerName":"app","condition":"START"}. Because the reader matches keys by name,
        // this order does not affect deserialization.
        input.containerName?.let { field(CONTAINERNAME_DESCRIPTOR, it) }
        input.condition?.let { field(CONDITION_DESCRIPTOR, it) }
    }
}
