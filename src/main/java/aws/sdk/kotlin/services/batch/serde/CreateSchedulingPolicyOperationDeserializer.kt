package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSchedulingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<CreateSchedulingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSchedulingPolicyResponse {
        if (!call.response.status.isSuccess()) throwCreateSchedulingPolicyError(context, call, payload)
        val builder = CreateSchedulingPolicyResponse.Builder()
        if (payload != null) deserializeCreateSchedulingPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
