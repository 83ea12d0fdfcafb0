package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteJobQueueResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteJobQueueOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJobQueueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteJobQueueResponse {
        // Error statuses throw before the builder is created, so only successes reach it.
        if (!call.response.status.isSuccess()) throwDeleteJobQueueError(context, call, payload)
        val builder = DeleteJobQueueResponse.Builder()
        // Nothing is read from the payload, because this response carries no fields.
        builder.correctErrors()
        return builder.build()
    }
}
