package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        // A non-success status never reaches the body parser and always ends in a thrown error.
        if (!call.response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)
        val builder = ListTagsForResourceResponse.Builder()

        // A null payload leaves every response field unset.
        if (payload != null)
            deserializeListTagsForResourceOperationBody(builder, payload)

        // Runs after the body is parsed, so it sees the fields the body did or did not fill.
        builder.correctErrors()
        return builder.build()
    }
}
