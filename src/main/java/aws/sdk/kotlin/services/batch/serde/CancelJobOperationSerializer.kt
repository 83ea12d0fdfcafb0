package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CancelJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelJobOperationSerializer : HttpSerializer.NonStreaming<CancelJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/canceljob"
        val serializedPayload = serializeCancelJobOperationBody(context, input)
        // The body is always the serialized JSON bytes, even when the request has no fields set.
        builder.body = HttpBody.fromBytes(serializedPayload)

        // setMissing keeps any Content-Type a caller already set; an empty body gets none.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
