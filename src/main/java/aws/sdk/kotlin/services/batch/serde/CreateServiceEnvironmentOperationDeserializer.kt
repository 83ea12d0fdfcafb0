package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateServiceEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServiceEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<CreateServiceEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServiceEnvironmentResponse {
        // Any non-success status throws here, so the code below only ever sees success responses.
        if (!call.response.status.isSuccess()) throwCreateServiceEnvironmentError(context, call, payload)
        val builder = CreateServiceEnvironmentResponse.Builder()
        // A null payload leaves every response field unset.
        payload?.let { deserializeCreateServiceEnvironmentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
