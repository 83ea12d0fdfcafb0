/*
 * Turns a CancelJob HTTP response into either an empty CancelJobResponse on success or a thrown
 * exception on failure. For a non-success status, the error body is parsed for a restJson1 error
 * code, which selects a specific exception deserializer. Unknown codes fall back to a generic
 * BatchException carrying the parsed message. Service error metadata from the response is attached
 * before the exception is thrown.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.CancelJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CancelJobOperationDeserializer : HttpDeserializer.NonStreaming<CancelJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelJobResponse {
        // No body fields are read on success, so the response is built empty.
        if (!call.response.status.isSuccess()) { throwCancelJobError(context, call, payload) }
        val builder = CancelJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCancelJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The wrapped call holds the response rebuilt with the already-read payload, so the error
    // deserializers receive the body bytes through it.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    val deserializer = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer()
        "ServerException" -> ServerExceptionDeserializer()
        else -> null
    }

    val ex = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall, payload)
    } else {
        BatchException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
