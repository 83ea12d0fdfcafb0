/*
 * Maps the HTTP result of CreateSchedulingPolicy to a CreateSchedulingPolicyResponse holding the
 * policy's arn and name, or throws. On a failing status, throwCreateSchedulingPolicyError reads
 * the restJson1 error details and throws a code-specific or generic BatchException. Otherwise
 * deserializeCreateSchedulingPolicyOperationBody fills the builder, after which the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyResponse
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

internal class CreateSchedulingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<CreateSchedulingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSchedulingPolicyResponse {
        // The throw function returns Nothing, so on a failing status the builder below is never
        // created.
        if (!call.response.status.isSuccess()) throwCreateSchedulingPolicyError(context, call, payload)
        val builder = CreateSchedulingPolicyResponse.Builder()
        if (payload != null) deserializeCreateSchedulingPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateSchedulingPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // payloadCall carries a response whose body is the payload bytes; the chosen error
    // deserializer reads it and the metadata is set from it.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Parsing the error itself failed, so the thrown exception keeps that failure as its cause
        // and gets metadata with null error details.
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }

    // Only ClientException and ServerException are matched here. For example, a code of
    // ThrottlingException, or no code at all, becomes a BatchException holding only the message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, payloadCall, payload)

        "ServerException" -> ServerExceptionDeserializer().deserialize(context, payloadCall, payload)

        else -> BatchException(errorDetails.message)
    }
    setAseErrorMetadata(ex, payloadCall.response, errorDetails)
    throw ex
}

internal fun deserializeCreateSchedulingPolicyOperationBody(builder: CreateSchedulingPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A member named arn sets builder.arn and one named name sets builder.name. Any other
            // member's value is skipped, and null ends the loop.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
