package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateQuotaShareOperationDeserializer : HttpDeserializer.NonStreaming<UpdateQuotaShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateQuotaShareResponse {
        val response = call.response
        // Any non-success status goes to the error path, which throws. The body is never parsed as
        // a success response.
        if (!response.status.isSuccess()) throwUpdateQuotaShareError(context, call, payload)

        val builder = UpdateQuotaShareResponse.Builder()
        // A missing payload still yields a response, built from an empty builder.
        if (payload != null) deserializeUpdateQuotaShareOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
