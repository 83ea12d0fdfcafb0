package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CancelJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelJobResponse {
        // Any non-2xx status throws here; throwCancelJobError returns Nothing, so only successes
        // reach the empty response build.
        if (!call.response.status.isSuccess()) { throwCancelJobError(context, call, payload) }
        val builder = CancelJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
