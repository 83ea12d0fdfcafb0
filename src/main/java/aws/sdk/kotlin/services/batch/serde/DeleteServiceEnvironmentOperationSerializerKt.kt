package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteServiceEnvironmentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteServiceEnvironmentOperationBody(
    context: ExecutionContext,
    input: DeleteServiceEnvironmentRequest
): ByteArray {
    val serializer = JsonSerializer()

    // The JSON key must match the wire name the service expects.
    val SERVICEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironment"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEENVIRONMENT_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null serviceEnvironment is left out of the object rather than written as null.
        input.serviceEnvironment?.let { field(SERVICEENVIRONMENT_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
