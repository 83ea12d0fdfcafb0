package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteSchedulingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSchedulingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSchedulingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSchedulingPolicyResponse {
        val builder = DeleteSchedulingPolicyResponse.Builder()
        // The error path returns Nothing, so build() runs only after a success status. A
        // successful body contributes no fields.
        if (!call.response.status.isSuccess()) throwDeleteSchedulingPolicyError(context, call, payload)
        builder.correctErrors()
        return builder.build()
    }
}
