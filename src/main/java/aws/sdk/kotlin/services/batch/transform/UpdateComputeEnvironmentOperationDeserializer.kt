package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateComputeEnvironmentOperationDeserializer : HttpDeserialize<UpdateComputeEnvironmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateComputeEnvironmentResponse {
        // throwUpdateComputeEnvironmentError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateComputeEnvironmentError(context, response)

            val builder = UpdateComputeEnvironmentResponse.Builder()
            val payload = response.body.readAll()
        // With no body, the response is still built, and computeEnvironmentArn and
        // computeEnvironmentName stay unset.
        if (payload != null) {
                        deserializeUpdateComputeEnvironmentOperationBody(builder, payload)
        }
                                return builder.build()
    }
}
