package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeregisterJobDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterJobDefinitionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeregisterJobDefinitionResponse {
        // A non-success status never returns: the error function throws, so the builder below only
        // sees successful calls.
        if (!call.response.status.isSuccess()) {
            throwDeregisterJobDefinitionError(context, call, payload)
        }

        // No fields are read from the payload on success.
        val builder = DeregisterJobDefinitionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
