/*
 * Turns the HTTP result of a TerminateJob call into a TerminateJobResponse, or throws. A
 * successful response yields a builder that is corrected and built without reading the payload.
 * Any other status goes to throwTerminateJobError, which parses the restJson1 error, chooses an
 * exception by error code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.TerminateJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TerminateJobOperationDeserializer : HttpDeserializer.NonStreaming<TerminateJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateJobResponse {
        // throwTerminateJobError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwTerminateJobError(context, call, payload)

        val builder = TerminateJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwTerminateJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to a copied call so that the per-code deserializers and the
    // metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Codes other than these two fall back to a generic BatchException carrying only the parsed
    // message.
    val ex = when (details.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(details.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, details)
    throw ex
}
