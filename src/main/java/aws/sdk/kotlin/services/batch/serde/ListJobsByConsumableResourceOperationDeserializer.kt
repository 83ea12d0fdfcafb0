/*
 * Turns the HTTP response for listing jobs by consumable resource into either a response object or
 * a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwListJobsByConsumableResourceError, which never returns. On success, the body function fills
 * a builder from the JSON, and correctErrors runs on that builder before build. The body reader
 * accepts keys in any order, fills jobs and nextToken, and skips any other key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceResponse
import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListJobsByConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListJobsByConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListJobsByConsumableResourceResponse {
        val response = call.response
        // The error function returns Nothing, so the code below runs only for a success status.
        if (!response.status.isSuccess()) {
            throwListJobsByConsumableResourceError(context, call, payload)
        }

        val builder = ListJobsByConsumableResourceResponse.Builder()
        // When the payload is null, the builder keeps its initial values, but correctErrors and
        // build still run.
        if (payload != null) {
            deserializeListJobsByConsumableResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListJobsByConsumableResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The bytes already read are put back as the response body. The per-code exception
    // deserializers receive wrappedCall, and the error metadata reads wrappedResponse, so both see
    // this same content.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, a generic BatchException is thrown instead.
    // It carries the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        val ex = BatchException("Failed to parse response as 'restJson1' error", e)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // The parsed code picks the exception type. For example, "ServerException" goes to
    // ServerExceptionDeserializer, while any unlisted code falls back to BatchException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    // Metadata from the response and the parsed details is attached to whichever exception the
    // when produced, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListJobsByConsumableResourceOperationBody(
    builder: ListJobsByConsumableResourceResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key. findNextFieldIndex returns null at the end of the object, and
        // that ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBS_DESCRIPTOR.index -> builder.jobs =
                    deserializer.deserializeList(JOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<ListJobsByConsumableResourceSummary>()
                        while (hasNextElement()) {
                            // A JSON null inside the jobs array is rejected with an exception
                            // instead of being stored as an element.
                            val el0 = if (nextHasValue()) {
                                deserializeListJobsByConsumableResourceSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'jobs'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A key not in the descriptor has its value consumed by skipValue, so the loop can
                // move on to the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
