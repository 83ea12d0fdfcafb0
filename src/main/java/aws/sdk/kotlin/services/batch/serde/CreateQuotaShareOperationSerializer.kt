package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateQuotaShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateQuotaShareOperationSerializer : HttpSerializer.NonStreaming<CreateQuotaShareRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateQuotaShareRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Fixed path; no request field goes into the URL.
            path.encoded = "/v1/createquotashare"
        }
        builder.body = HttpBody.fromBytes(serializeCreateQuotaShareOperationBody(context, input))
        // Content-Type is set only when there is a body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
