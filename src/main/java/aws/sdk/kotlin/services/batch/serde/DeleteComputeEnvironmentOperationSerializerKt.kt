package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a JSON object whose only possible key is computeEnvironment. A fresh serializer is built
 * on each call.
 */
internal fun serializeDeleteComputeEnvironmentOperationBody(context: ExecutionContext, input: DeleteComputeEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPUTEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When computeEnvironment is null, the key is left out rather than written as a JSON null.
        input.computeEnvironment?.let { field(COMPUTEENVIRONMENT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
