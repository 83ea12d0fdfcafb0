/*
 * Turns the HTTP response of the untag call into an UntagResourceResponse. A success status yields
 * an empty response built with no body fields read. Any other status goes to
 * throwUntagResourceError, which reads the whole body, parses the restJson1 error envelope and
 * throws an exception chosen by its error code.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserialize<UntagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UntagResourceResponse {
        // throwUntagResourceError returns Nothing, so on a non-success status control never
        // reaches the builder.
        if (!response.status.isSuccess()) throwUntagResourceError(context, response)

        val builder = UntagResourceResponse.Builder()
        return builder.build()
    }
}

private suspend fun throwUntagResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so a response wrapped around the read bytes is what gets passed
    // to the per-code deserializers and to the error metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, the parse exception is kept as the cause, and
        // metadata is attached with null error details.
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // deserialize the error based on its code
    val deserializedEx = if (errorDetails.code == "ClientException") {
        ClientExceptionDeserializer().deserialize(context, wrappedResponse)
    } else if (errorDetails.code == "ServerException") {
        ServerExceptionDeserializer().deserialize(context, wrappedResponse)
    } else {
        // Codes other than ClientException and ServerException become a generic BatchException
        // carrying the parsed message.
        val e = BatchException(errorDetails.message)
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw e
    }
    // Metadata is attached to the typed exception after its deserializer runs, using the same
    // wrapped response and parsed details.
    deserializedEx.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw deserializedEx
}
