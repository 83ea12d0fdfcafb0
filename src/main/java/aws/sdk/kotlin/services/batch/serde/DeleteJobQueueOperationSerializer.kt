/*
 * Builds the HTTP POST for DeleteJobQueue. The class sets the method and path and wraps the JSON
 * body bytes produced by the body function. Here the field and object descriptors are private
 * file-level values, created once and reused by every serialize call.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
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

internal class DeleteJobQueueOperationSerializer : HttpSerializer.NonStreaming<DeleteJobQueueRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJobQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/deletejobqueue"
        }
        val body = serializeDeleteJobQueueOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // A Content-Type of application/json is set only for a non-empty body and only if none is
        // set yet.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteJobQueueOperationBody(context: ExecutionContext, input: DeleteJobQueueRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobQueue is omitted from the object, leaving an empty JSON object {}.
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))

/**
 * The object descriptor lists JOBQUEUE_DESCRIPTOR, which is declared above it so that it is
 * initialized first.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(JOBQUEUE_DESCRIPTOR)
}
