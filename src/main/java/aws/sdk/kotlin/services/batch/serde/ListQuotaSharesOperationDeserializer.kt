/*
 * Turns the HTTP response of the quota share listing call into either a ListQuotaSharesResponse or
 * a thrown exception. A non-success status goes to throwListQuotaSharesError, whose Nothing return
 * means building never runs for errors. On success, a present payload is parsed for nextToken and
 * a quotaShares list whose elements go to deserializeQuotaShareDetailDocument. A null payload
 * yields a response with nothing set.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ListQuotaSharesResponse
import aws.sdk.kotlin.services.batch.model.QuotaShareDetail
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

class ListQuotaSharesOperationDeserializer : HttpDeserializer.NonStreaming<ListQuotaSharesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListQuotaSharesResponse {
        if (!call.response.status.isSuccess()) throwListQuotaSharesError(context, call, payload)
        val builder = ListQuotaSharesResponse.Builder()
        if (payload != null) deserializeListQuotaSharesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Builds a copy of the call whose response carries the payload, so the modeled exception
 * deserializers and the metadata step work from the same bytes.
 */
private fun throwListQuotaSharesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the parse failure is wrapped as the cause and thrown
    // with the response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // An error code of ClientException or ServerException selects its modeled deserializer. Any
    // other code, null included, becomes a BatchException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // Metadata is attached after the exception type is chosen, so each branch carries the response
    // and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListQuotaSharesOperationBody(builder: ListQuotaSharesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val QUOTASHARES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("quotaShares"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(QUOTASHARES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                QUOTASHARES_DESCRIPTOR.index -> builder.quotaShares = deserializer.deserializeList(QUOTASHARES_DESCRIPTOR) {
                    val col0 = mutableListOf<QuotaShareDetail>()
                    while (hasNextElement()) {
                        // A null entry throws instead of being skipped, so a list like [{...},
                        // null] fails the whole response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'quotaShares'.")
                        col0.add(deserializeQuotaShareDetailDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
