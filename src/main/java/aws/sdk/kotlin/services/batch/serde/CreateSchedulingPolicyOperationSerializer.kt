package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSchedulingPolicyOperationSerializer : HttpSerializer.NonStreaming<CreateSchedulingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSchedulingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/createschedulingpolicy"
        }
        builder.body = HttpBody.fromBytes(serializeCreateSchedulingPolicyOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
