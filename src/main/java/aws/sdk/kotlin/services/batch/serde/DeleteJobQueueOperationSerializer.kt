package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always a POST to a fixed path. The request data goes only in the JSON body.
 */
internal class DeleteJobQueueOperationSerializer : HttpSerializer.NonStreaming<DeleteJobQueueRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteJobQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/deletejobqueue"
        }
        val body = serializeDeleteJobQueueOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // An empty body gets no Content-Type. setMissing keeps a value that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
