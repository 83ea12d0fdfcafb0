package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSchedulingPoliciesOperationDeserializer : HttpDeserialize<DescribeSchedulingPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeSchedulingPoliciesResponse {
        if (!response.status.isSuccess()) throwDescribeSchedulingPoliciesError(context, response)
        val builder = DescribeSchedulingPoliciesResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) deserializeDescribeSchedulingPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
