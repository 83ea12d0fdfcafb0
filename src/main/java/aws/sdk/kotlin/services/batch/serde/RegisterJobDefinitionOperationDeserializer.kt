/*
 * Turns the HTTP response of a RegisterJobDefinition call into a RegisterJobDefinitionResponse, or
 * throws. deserialize checks the status first. A non-success status goes to
 * throwRegisterJobDefinitionError, which returns Nothing, so body parsing runs only for successful
 * responses. On success the JSON body, when present, is read key by key into a builder, then
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class RegisterJobDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<RegisterJobDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterJobDefinitionResponse {
        if (!call.response.status.isSuccess()) throwRegisterJobDefinitionError(context, call, payload)
        val builder = RegisterJobDefinitionResponse.Builder()
        // A null payload leaves every builder field unset, yet correctErrors and build still run,
        // so the caller gets a response object rather than an exception.
        if (payload != null) deserializeRegisterJobDefinitionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRegisterJobDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload bytes are attached to a copy of the response and call, so the per-code exception
    // deserializers and the metadata setter get a response that carries this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be parsed as a restJson1 error, a generic BatchException wrapping the
    // cause is thrown, with metadata taken from the response alone because there are no error
    // details to pass.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only the codes "ClientException" and "ServerException" get a typed exception built from the
    // wrapped call and the same payload; any other code falls back to a plain BatchException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    // Metadata is attached on every branch before the throw, using the wrapped response and the
    // parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeRegisterJobDefinitionOperationBody(builder: RegisterJobDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinitionArn"))
    val JOBDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinitionName"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBDEFINITIONARN_DESCRIPTOR)
        field(JOBDEFINITIONNAME_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; unknown
        // keys are passed over with skipValue, so extra fields in the response do not stop
        // parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                JOBDEFINITIONARN_DESCRIPTOR.index -> builder.jobDefinitionArn = deserializeString()
                JOBDEFINITIONNAME_DESCRIPTOR.index -> builder.jobDefinitionName = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
