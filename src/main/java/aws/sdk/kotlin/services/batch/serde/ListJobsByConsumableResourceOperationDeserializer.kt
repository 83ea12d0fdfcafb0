package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListJobsByConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListJobsByConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListJobsByConsumableResourceResponse {
        val response = call.response
        // Non-success statuses always throw here and never reach body parsing.
        if (!response.status.isSuccess()) {
            throwListJobsByConsumableResourceError(context, call, payload)
        }

        val builder = ListJobsByConsumableResourceResponse.Builder()
        // A null payload skips parsing, and correctErrors still runs before build.
        if (payload != null) {
            deserializeListJobsByConsumableResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
