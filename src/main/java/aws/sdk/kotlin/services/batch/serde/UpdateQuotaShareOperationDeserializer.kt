/*
 * Turns the HTTP result of an UpdateQuotaShare call into an UpdateQuotaShareResponse or a thrown
 * exception. deserialize checks the status first: a non-success status goes to
 * throwUpdateQuotaShareError, which never returns. Otherwise the JSON body, when present, is read
 * into a builder by deserializeUpdateQuotaShareOperationBody. On the error path, the restJson1
 * error code picks which exception is built, and response metadata is attached before throwing.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareResponse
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

internal class UpdateQuotaShareOperationDeserializer : HttpDeserializer.NonStreaming<UpdateQuotaShareResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateQuotaShareResponse {
        val response = call.response
        // Because the error function returns Nothing, everything below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateQuotaShareError(context, call, payload)

        val builder = UpdateQuotaShareResponse.Builder()
        // A null payload leaves both fields unset on the response.
        if (payload != null) deserializeUpdateQuotaShareOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateQuotaShareError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The payload is attached to a copy of the call, and that copy is what the exception
    // deserializers and the metadata setter receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic BatchException keeps the parse failure as
        // its cause, with null details since none were read.
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // For example, a code of "ServerException" builds the exception via
    // ServerExceptionDeserializer. Any unlisted or missing code falls back to BatchException with
    // the parsed message.
    val ex = when (details.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(details.message)
    }

    // Metadata is set on every exception the when produces, modeled or generic.
    ex.setAseErrorMetadata(wrappedResponse, details)
    throw ex
}

internal fun deserializeUpdateQuotaShareOperationBody(builder: UpdateQuotaShareResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val QUOTASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareArn"))
    val QUOTASHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUOTASHAREARN_DESCRIPTOR)
        field(QUOTASHARENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                QUOTASHAREARN_DESCRIPTOR.index -> builder.quotaShareArn = deserializeString()
                QUOTASHARENAME_DESCRIPTOR.index -> builder.quotaShareName = deserializeString()
                // The unlabeled break exits the while loop, and unrecognised keys are skipped
                // rather than failing the read.
                null -> break
                else -> skipValue()
            }
        }
    }
}
