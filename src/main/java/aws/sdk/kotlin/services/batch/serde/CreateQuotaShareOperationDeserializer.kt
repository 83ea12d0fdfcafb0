package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateQuotaShareResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateQuotaShareOperationDeserializer : HttpDeserializer.NonStreaming<CreateQuotaShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQuotaShareResponse {
        // Any non-2xx status goes to the error path, which always throws, so the body below is
        // only read for successful responses.
        if (!call.response.status.isSuccess()) {
            throwCreateQuotaShareError(context, call, payload)
        }

        val builder = CreateQuotaShareResponse.Builder()
        // A missing body is not an error; the response is built with its fields left unset.
        if (payload != null) {
            deserializeCreateQuotaShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
