/*
 * Handles the DeleteComputeEnvironment result, which has no members to read. A successful status
 * yields an empty DeleteComputeEnvironmentResponse without looking at the payload. A failing
 * status is turned by throwDeleteComputeEnvironmentError into a thrown Batch exception chosen from
 * the restJson1 error code.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DeleteComputeEnvironmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteComputeEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteComputeEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteComputeEnvironmentResponse {
        if (!call.response.status.isSuccess()) throwDeleteComputeEnvironmentError(context, call, payload)
        // On success the payload is ignored, so any body the service sends is not parsed.
        val builder = DeleteComputeEnvironmentResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteComputeEnvironmentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The error deserializers read the body from wrappedCall, so its response carries the payload
    // bytes as its body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BatchException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // ClientException and ServerException get their own deserializers. Any other or missing code
    // gives a BatchException built from the parsed message alone.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
