/*
 * Reads the response of a DeleteConsumableResource call. A success status yields an empty response
 * built without reading the payload, while any other status goes to the throw function, which
 * never returns. That function parses the restJson1 error code and message, picks an exception by
 * code, attaches error metadata from the response and throws it.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.batch.model.BatchException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer

internal class DeleteConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConsumableResourceResponse {
        // throwDeleteConsumableResourceError returns Nothing, so on a non-success status the
        // builder lines below never run.
        if (!call.response.status.isSuccess()) throwDeleteConsumableResourceError(context, call, payload)
        val builder = DeleteConsumableResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteConsumableResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed as a restJson1 error still ends as a BatchException,
        // with the parse failure as its cause and no error details in the metadata.
        throw BatchException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
