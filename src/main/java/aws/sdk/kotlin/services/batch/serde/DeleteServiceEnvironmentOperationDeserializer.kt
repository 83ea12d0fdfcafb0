package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteServiceEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteServiceEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceEnvironmentResponse {
        val builder = DeleteServiceEnvironmentResponse.Builder()
        // The error path returns Nothing, so a non-success status never reaches build(). A
        // successful response supplies no fields from its body.
        if (!call.response.status.isSuccess()) throwDeleteServiceEnvironmentError(context, call, payload)
        builder.correctErrors()
        return builder.build()
    }
}
