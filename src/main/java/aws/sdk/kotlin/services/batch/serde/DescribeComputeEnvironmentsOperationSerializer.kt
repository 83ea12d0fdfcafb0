package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeComputeEnvironmentsOperationSerializer : HttpSerializer.NonStreaming<DescribeComputeEnvironmentsRequest>  {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeComputeEnvironmentsRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        // This describe call is always a POST, and every input field travels in the JSON body.
        method = HttpMethod.POST
        url {
            path.encoded = "/v1/describecomputeenvironments"
        }
        val payload = serializeDescribeComputeEnvironmentsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)

        // The JSON content type is added only when the body isn't the shared Empty instance.
        // setMissing keeps a Content-Type the caller already set.
        if (body !== HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
