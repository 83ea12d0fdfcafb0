package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConsumableResourceResponse {
        // A non-success status throws here, so the code below runs only for successful responses.
        if (!call.response.status.isSuccess()) throwDeleteConsumableResourceError(context, call, payload)
        val builder = DeleteConsumableResourceResponse.Builder()
        // This response has no fields to read, so the payload is ignored on success.
        builder.correctErrors()
        return builder.build()
    }
}
