/*
 * Turns the HTTP result of a CreateConsumableResource call into a CreateConsumableResourceResponse
 * or a thrown Batch exception. The deserializer checks the status first. A failure goes to
 * throwCreateConsumableResourceError, which never returns. A success goes to
 * deserializeCreateConsumableResourceOperationBody, which fills a response builder from the JSON
 * body. Both paths get the payload bytes already read from the response.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceResponse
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

internal class CreateConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateConsumableResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConsumableResourceResponse {
        if (!call.response.status.isSuccess()) throwCreateConsumableResourceError(context, call, payload)
        val builder = CreateConsumableResourceResponse.Builder()
        // A null payload skips parsing and leaves every member unset, but the builder is still
        // corrected and built.
        if (payload != null) deserializeCreateConsumableResourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The response is rebuilt around the already read payload and the call is copied with it, so the
 * error deserializers and the error metadata see the body bytes.
 */
internal fun throwCreateConsumableResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = run {
        try {
            // A body that does not parse as a restJson1 error ends here in a BatchException that
            // has the parse failure as its cause and metadata with no error details.
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = BatchException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
    }

    // The code picks the exception. A body or X-Amzn-ErrorType header naming ClientException goes
    // to that code's own deserializer, while any other code, or none, gives a plain BatchException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateConsumableResourceOperationBody(builder: CreateConsumableResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONSUMABLERESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceArn"))
    val CONSUMABLERESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONSUMABLERESOURCEARN_DESCRIPTOR)
            field(CONSUMABLERESOURCENAME_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Each member yields the index of its descriptor. Members not listed in
                // OBJ_DESCRIPTOR have their values skipped so parsing can go on, and null marks
                // the end of the object.
                when (findNextFieldIndex()) {
                    CONSUMABLERESOURCEARN_DESCRIPTOR.index -> builder.consumableResourceArn = deserializeString()
                    CONSUMABLERESOURCENAME_DESCRIPTOR.index -> builder.consumableResourceName = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
