package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConsumableResourceResponse {
        if (!call.response.status.isSuccess()) throwCreateConsumableResourceError(context, call, payload)
        val builder = CreateConsumableResourceResponse.Builder()
        if (payload != null) deserializeCreateConsumableResourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
