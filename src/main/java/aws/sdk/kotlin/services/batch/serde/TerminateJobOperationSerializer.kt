package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TerminateJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TerminateJobOperationSerializer : HttpSerializer.NonStreaming<TerminateJobRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/terminatejob"
        val serializedPayload = serializeTerminateJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
