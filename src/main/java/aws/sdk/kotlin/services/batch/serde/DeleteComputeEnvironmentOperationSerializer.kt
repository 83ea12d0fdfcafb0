/*
 * Turns a DeleteComputeEnvironmentRequest into an HTTP POST. The class sets the method and path,
 * and the body function writes the request as a JSON object and returns its bytes. The class then
 * wraps those bytes as the body. Descriptors are rebuilt on every body call, so no state is shared
 * between requests.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DeleteComputeEnvironmentOperationSerializer : HttpSerializer.NonStreaming<DeleteComputeEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteComputeEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Assigned as already encoded, so the path goes out as written.
            path.encoded = "/v1/deletecomputeenvironment"
        }
        val body = serializeDeleteComputeEnvironmentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and fills in JSON only when
            // none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteComputeEnvironmentOperationBody(context: ExecutionContext, input: DeleteComputeEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPUTEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null computeEnvironment is left out rather than written as null, so the body becomes
        // an empty object, {}.
        input.computeEnvironment?.let { field(COMPUTEENVIRONMENT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
