package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeregisterJobDefinitionOperationBody(
    context: ExecutionContext,
    input: DeregisterJobDefinitionRequest
): ByteArray {
    val serializer = JsonSerializer()

    // The JSON key must match the wire name the service expects.
    val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinition"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBDEFINITION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null jobDefinition is left out of the object rather than written as null.
        input.jobDefinition?.let { field(JOBDEFINITION_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
