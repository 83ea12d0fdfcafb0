package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateServiceJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServiceJobOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceJobResponse {
        val response = call.response
        // throwUpdateServiceJobError returns Nothing, so any non-success status ends here and the
        // builder is only filled for successful responses.
        if (!response.status.isSuccess()) {
            throwUpdateServiceJobError(context, call, payload)
        }

        val builder = UpdateServiceJobResponse.Builder()
        // A null payload leaves every response member unset.
        if (payload != null) {
            deserializeUpdateServiceJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
