/*
 * Maps a job definition deregistration response to either a result or a thrown exception.
 * deserialize checks the status first. On success it builds a response without reading the
 * payload. On failure it calls the error function, which never returns and throws an exception
 * chosen by the parsed restJson1 error code.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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
        if (!call.response.status.isSuccess()) {
            throwDeregisterJobDefinitionError(context, call, payload)
        }

        val builder = DeregisterJobDefinitionResponse.Builder()
        // Only the success path reaches here; correctErrors runs just before build, and nothing
        // from the payload is copied in.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeregisterJobDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // rebuild the response around the already-read payload so it can be read again
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A payload that cannot be parsed as a restJson1 error becomes a generic BatchException, with
    // the parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val ex = BatchException("Failed to parse response as 'restJson1' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Only the codes "ClientException" and "ServerException" get typed exceptions; any other code,
    // including a missing one, falls back to BatchException with the parsed message.
    val ex = when {
        "ClientException" == errorDetails.code -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" == errorDetails.code -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
