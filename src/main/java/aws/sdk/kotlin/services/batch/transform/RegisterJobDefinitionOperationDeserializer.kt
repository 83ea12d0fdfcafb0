package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterJobDefinitionOperationDeserializer : HttpDeserialize<RegisterJobDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RegisterJobDefinitionResponse {
        // A non-success status never reaches the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwRegisterJobDefinitionError(context, response)
         
        val builder = RegisterJobDefinitionResponse.Builder()
        
        val payloadBytes = response.body.readAll()
        // When there is no body, the response is built with every field unset instead of failing.
        if (payloadBytes != null) {
            deserializeRegisterJobDefinitionOperationBody(builder, payloadBytes)
        }

        return builder.build()
    }
}
