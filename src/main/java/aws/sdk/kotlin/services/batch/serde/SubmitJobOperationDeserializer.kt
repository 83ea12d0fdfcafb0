package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SubmitJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitJobOperationDeserializer: HttpDeserializer.NonStreaming<SubmitJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubmitJobResponse {
        val response = call.response
        // A non-success status always throws here, so the body is never parsed as a
        // SubmitJobResponse.
        if (!response.status.isSuccess()) {
            throwSubmitJobError(context, call, payload)
        }

        val builder = SubmitJobResponse.Builder()
        // A null payload leaves every field unset on the builder.
        payload?.let { deserializeSubmitJobOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
