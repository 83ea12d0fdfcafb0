/*
 * Turns the HTTP response of the create-quota-share call into a CreateQuotaShareResponse, or
 * throws a typed exception. deserialize checks the status first. Any non-success response goes to
 * throwCreateQuotaShareError, which returns Nothing, so the body is parsed only on success. The
 * error path reads the restJson1 error code and picks a per-code exception deserializer. The
 * success path reads only quotaShareArn and quotaShareName from the JSON body and skips any other
 * key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.CreateQuotaShareResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateQuotaShareOperationDeserializer : HttpDeserializer.NonStreaming<CreateQuotaShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateQuotaShareResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateQuotaShareError(context, call, payload)
        }

        val builder = CreateQuotaShareResponse.Builder()
        // A null payload leaves both fields unset, but the builder still runs correctErrors and is
        // built.
        if (payload != null) {
            deserializeCreateQuotaShareOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateQuotaShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body bytes are already in payload, so the response is rebuilt around them before it is
    // handed to the per-code deserializers and the metadata setter.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body can't be parsed, the cause is kept and the metadata is set with null
        // details, because no code or message was recovered.
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // For example, code "ServerException" goes to ServerExceptionDeserializer, while any code not
    // listed gives a plain BatchException carrying the parsed message.
    val error = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // The metadata goes on whichever exception was chosen, so every typed error carries the same
    // response details.
    error.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeCreateQuotaShareOperationBody(builder: CreateQuotaShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call; findNextFieldIndex reports a key by the index of
    // its matching descriptor in OBJ_DESCRIPTOR.
    val QUOTASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareArn"))
    val QUOTASHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUOTASHAREARN_DESCRIPTOR)
        field(QUOTASHARENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; unknown
        // keys hit skipValue so they don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUOTASHAREARN_DESCRIPTOR.index -> builder.quotaShareArn = deserializeString()
                QUOTASHARENAME_DESCRIPTOR.index -> builder.quotaShareName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
