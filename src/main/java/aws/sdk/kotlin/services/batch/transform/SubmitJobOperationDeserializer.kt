package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.SubmitJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubmitJobOperationDeserializer : HttpDeserialize<SubmitJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitJobResponse {
        // A non-success status never reaches the builder, because throwSubmitJobError returns
        // Nothing.
        if (!response.status.isSuccess()) {
            throwSubmitJobError(context, response)
        }

        val builder = SubmitJobResponse.Builder()
        // If readAll yields null, the response is built with no fields set.
        response.body.readAll()?.let { deserializeSubmitJobOperationBody(builder, it) }

        return builder.build()
    }
}
