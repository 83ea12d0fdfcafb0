package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeConsumableResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConsumableResourceResponse {
        val response = call.response
        // Any non-success status ends here, because the error function never returns.
        if (!response.status.isSuccess()) { throwDescribeConsumableResourceError(context, call, payload) }
        val builder = DescribeConsumableResourceResponse.Builder()
        // A missing body leaves every builder field unset. correctErrors still runs before build
        // in both cases.
        if (payload != null) {
            deserializeDescribeConsumableResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
