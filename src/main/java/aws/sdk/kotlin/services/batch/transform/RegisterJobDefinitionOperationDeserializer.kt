/*
 * Turns the HTTP response of the RegisterJobDefinition call into a RegisterJobDefinitionResponse,
 * or throws. A non-success status goes to throwRegisterJobDefinitionError. That function reads the
 * body, parses the restJson1 error code and throws the matching service exception with error
 * metadata attached. On success, deserializeRegisterJobDefinitionOperationBody reads the JSON body
 * field by field into a builder, and the builder is then built.
 */
@file:JvmName("RegisterJobDefinitionOperationDeserializerKt")

package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class RegisterJobDefinitionOperationDeserializer : HttpDeserialize<RegisterJobDefinitionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RegisterJobDefinitionResponse {
        // throwRegisterJobDefinitionError returns Nothing, so the success path below never runs
        // for an error status.
        if (!response.status.isSuccess()) throwRegisterJobDefinitionError(context, response)
         
        val builder = RegisterJobDefinitionResponse.Builder()
        
        val payloadBytes = response.body.readAll()
        // When there is no body, nothing is parsed and the built response has all three fields
        // null.
        if (payloadBytes != null) {
            deserializeRegisterJobDefinitionOperationBody(builder, payloadBytes)
        }

        return builder.build()
    }
}

internal suspend fun throwRegisterJobDefinitionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payloadBytes = response.body.readAll()
    // The body has already been consumed by readAll, so the response is rewrapped with those bytes
    // to let the specific exception deserializers read it again.
    val wrappedResponse = response.withPayload(payloadBytes)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payloadBytes)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic BatchException is thrown with the parse
        // failure as its cause, and its metadata is set without error details.
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    
    // Codes are compared exactly. Any other code, for example "ThrottlingException", becomes a
    // plain BatchException that carries only the parsed message.
    val exception = when {
        errorDetails.code == "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        errorDetails.code == "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BatchException(errorDetails.message)
    }
    // Error metadata is attached to whichever exception was chosen, including the generic
    // fallback.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeRegisterJobDefinitionOperationBody(builder: RegisterJobDefinitionResponse.Builder, payload: ByteArray) {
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
        // read fields until the struct is exhausted, skipping unknown ones
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. Keys that match no descriptor have their values skipped, so extra response
            // fields do not cause a failure.
            when (findNextFieldIndex()) {
                JOBDEFINITIONARN_DESCRIPTOR.index -> builder.jobDefinitionArn = deserializeString()
                JOBDEFINITIONNAME_DESCRIPTOR.index -> builder.jobDefinitionName = deserializeString()
                // "revision" is read as a JSON integer into an Int.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
