package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListServiceJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServiceJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListServiceJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServiceJobsResponse {
        if (!call.response.status.isSuccess()) {
            throwListServiceJobsError(context, call, payload)
        }
        val builder = ListServiceJobsResponse.Builder()
        if (payload != null) {
            deserializeListServiceJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
