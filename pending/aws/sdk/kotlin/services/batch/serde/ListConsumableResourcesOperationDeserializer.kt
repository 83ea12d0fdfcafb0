package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListConsumableResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListConsumableResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListConsumableResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConsumableResourcesResponse {
        // Error statuses go down the error path before any body is parsed.
        if (!call.response.status.isSuccess()) throwListConsumableResourcesError(context, call, payload)
        val builder = ListConsumableResourcesResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        payload?.let { deserializeListConsumableResourcesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
