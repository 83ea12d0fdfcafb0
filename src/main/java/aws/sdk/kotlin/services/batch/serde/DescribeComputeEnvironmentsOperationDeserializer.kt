package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeComputeEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeComputeEnvironmentsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DescribeComputeEnvironmentsResponse {
        // Error statuses throw here, so the body is parsed only for successful calls.
        if (!call.response.status.isSuccess()) {
            throwDescribeComputeEnvironmentsError(context, call, payload)
        }

        val builder = DescribeComputeEnvironmentsResponse.Builder()
        // A null payload leaves every field unset instead of failing; the builder is still built.
        payload?.let {
            deserializeDescribeComputeEnvironmentsOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
