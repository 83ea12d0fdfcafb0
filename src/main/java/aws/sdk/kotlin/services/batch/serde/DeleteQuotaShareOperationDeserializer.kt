package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteQuotaShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQuotaShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQuotaShareResponse {
        val builder = DeleteQuotaShareResponse.Builder()
        // The error path returns Nothing, so a non-success status never reaches build(). No fields
        // are read from a successful body.
        if (!call.response.status.isSuccess()) throwDeleteQuotaShareError(context, call, payload)
        builder.correctErrors()
        return builder.build()
    }
}
