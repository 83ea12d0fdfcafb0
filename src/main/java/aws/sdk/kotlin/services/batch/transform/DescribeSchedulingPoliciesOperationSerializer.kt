package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSchedulingPoliciesOperationSerializer : HttpSerialize<DescribeSchedulingPoliciesRequest> {
    /**
     * Always a POST to a fixed path. The request fields travel only in the JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: DescribeSchedulingPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/describeschedulingpolicies"
        }
        val payload = serializeDescribeSchedulingPoliciesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

}
