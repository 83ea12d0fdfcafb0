package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * POST to a fixed path with no path or query parameters. The only input field goes into the JSON
 * body.
 */
internal class DeleteConsumableResourceOperationSerializer : HttpSerializer.NonStreaming<DeleteConsumableResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/deleteconsumableresource"
        }
        val body = serializeDeleteConsumableResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // The header is skipped when the body is empty. An existing Content-Type value is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
