package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateQuotaShareOperationSerializer : HttpSerializer.NonStreaming<UpdateQuotaShareRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQuotaShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed with no labels, so every input member travels in the JSON
                // body.
                path.encoded = "/v1/updatequotashare"
            }
        }
        val payload = serializeUpdateQuotaShareOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when there is a body. setMissing keeps any value the caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
