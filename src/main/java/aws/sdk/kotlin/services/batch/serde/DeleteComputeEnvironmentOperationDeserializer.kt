package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteComputeEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteComputeEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteComputeEnvironmentResponse {
        if (!call.response.status.isSuccess()) throwDeleteComputeEnvironmentError(context, call, payload)
        val builder = DeleteComputeEnvironmentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
