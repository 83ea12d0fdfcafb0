package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SubmitJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitJobOperationSerializer : HttpSerializer.NonStreaming<SubmitJobRequest> {
    override fun serialize(context: ExecutionContext, input: SubmitJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Always a POST to a fixed path; no request fields go into the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/submitjob"
        }

        val payload = serializeSubmitJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is added only when there is a body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
