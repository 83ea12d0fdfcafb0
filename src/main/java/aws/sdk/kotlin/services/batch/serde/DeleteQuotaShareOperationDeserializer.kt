/*
 * turns the HTTP reply of the DeleteQuotaShare call into either a DeleteQuotaShareResponse or a
 * thrown exception. deserialize checks the status first and hands any failure to
 * throwDeleteQuotaShareError, which never returns; that function parses the restJson1 error code
 * and message, picks an exception type from the code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteQuotaShareOperationDeserializer : HttpDeserializer.NonStreaming<DeleteQuotaShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteQuotaShareResponse {
        val builder = DeleteQuotaShareResponse.Builder()
        // the throw function returns Nothing, so the builder steps below run only for a success
        // status, and the success payload is never read.
        if (!call.response.status.isSuccess()) throwDeleteQuotaShareError(context, call, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteQuotaShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // the payload has already been read, so a response carrying it again is built for the typed
    // deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if the error body itself cannot be parsed, the parse failure is kept as the cause and
        // the metadata gets null details.
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // the match is exact: code "ClientException" goes to ClientExceptionDeserializer, while e.g.
    // "ThrottlingException" or a null code falls to a plain BatchException holding only the
    // message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
