/*
 * converts the HTTP reply of DeleteServiceEnvironment into a DeleteServiceEnvironmentResponse on
 * success, and into a thrown exception otherwise. deserialize checks the status and passes
 * failures to throwDeleteServiceEnvironmentError, which never returns; it parses the restJson1
 * error code and message, chooses an exception from the code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DeleteServiceEnvironmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteServiceEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceEnvironmentResponse {
        val builder = DeleteServiceEnvironmentResponse.Builder()
        // because the error function returns Nothing, correctErrors and build run only after a
        // success status; the success payload is not read.
        if (!call.response.status.isSuccess()) throwDeleteServiceEnvironmentError(context, call, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteServiceEnvironmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?):
        Nothing {
    // rebuild the response around the already-read payload so it can be read again
    val wrappedResponse = call.response.withPayload(payload)
    // the typed exception deserializers receive this wrapped call rather than the original, so
    // they can read the body.
    val wrappedCall = call.copy(response = wrappedResponse)

    // the error code and message come from the headers and payload; any exception while parsing
    // them ends here.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        // the parse failure becomes the cause, and the metadata is set with null details since
        // none could be read.
        val ex = BatchException("Failed to parse response as 'restJson1' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // comparisons are exact strings: "ClientException" and "ServerException" get typed exceptions,
    // while any other code, or a null one, gives a BatchException with just the message.
    val ex = when {
        "ClientException" == errorDetails.code -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" == errorDetails.code -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    // the parsed details go onto whichever exception was picked, together with the wrapped
    // response, just before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
