package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SubmitServiceJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitServiceJobOperationDeserializer: HttpDeserializer.NonStreaming<SubmitServiceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubmitServiceJobResponse {
        val response = call.response
        // Error statuses throw before any body parsing, so the response builder is used only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwSubmitServiceJobError(context, call, payload)
        }

        val builder = SubmitServiceJobResponse.Builder()
        // A null payload yields a response with no fields set.
        payload?.let { deserializeSubmitServiceJobOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
