package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListServiceJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends the request as a JSON body in a POST to a fixed path. No path or query parameters are
 * used.
 */
internal class ListServiceJobsOperationSerializer : HttpSerializer.NonStreaming<ListServiceJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/listservicejobs"
        }
        builder.body = HttpBody.fromBytes(serializeListServiceJobsOperationBody(context, input))
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
