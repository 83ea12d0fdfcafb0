/*
 * Turns the HTTP response of the Batch UpdateComputeEnvironment call into either an
 * UpdateComputeEnvironmentResponse or a thrown exception. The deserializer class checks the status
 * first. A non-success status hands control to throwUpdateComputeEnvironmentError, which never
 * returns. A success reads the body and passes it to
 * deserializeUpdateComputeEnvironmentOperationBody to fill a response builder. Error responses are
 * parsed for a restJson1 error code, which picks the exception type.
 */
@file:JvmName("UpdateComputeEnvironmentOperationDeserializerKt")

package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateComputeEnvironmentOperationDeserializer : HttpDeserialize<UpdateComputeEnvironmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateComputeEnvironmentResponse {
        // Because the error function returns Nothing, the code below runs only for success
        // statuses; a 400, for example, never reaches the builder.
        if (!response.status.isSuccess()) throwUpdateComputeEnvironmentError(context, response)

            val builder = UpdateComputeEnvironmentResponse.Builder()
            val payload = response.body.readAll()
        // A null payload leaves the builder untouched, so the response is built with none of its
        // fields filled.
        if (payload != null) {
                        deserializeUpdateComputeEnvironmentOperationBody(builder, payload)
        }
                                return builder.build()
    }
}

internal suspend fun throwUpdateComputeEnvironmentError(context: ExecutionContext, response: HttpResponse): Nothing {
    // read the full body so it can be parsed and re-attached to the wrapped response
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the exception deserializers below read the
    // bytes through this wrapped response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the body can't be parsed as a restJson1 error, the parse failure becomes the cause
        // of a generic BatchException, and its metadata carries no error details.
        val err = BatchException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Only ClientException and ServerException get dedicated deserializers; any other code becomes
    // a plain BatchException with the parsed message.
    when (errorDetails.code) {
        "ClientException" -> {
            val ex = ClientExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ServerException" -> {
            val ex = ServerExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = BatchException(errorDetails.message)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
    }
}

/**
 * Reads computeEnvironmentArn and computeEnvironmentName from a JSON object into the builder,
 * rebuilding the field descriptors on each call.
 */
internal fun deserializeUpdateComputeEnvironmentOperationBody(builder: UpdateComputeEnvironmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val computeEnvironmentArnDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("computeEnvironmentArn"))
    val computeEnvironmentNameDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, JsonSerialName("computeEnvironmentName"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(computeEnvironmentArnDescriptor)
        field(computeEnvironmentNameDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Keys not declared above fall to else and are skipped, so extra fields in the
            // body don't stop parsing.
            when(findNextFieldIndex()) {
                computeEnvironmentArnDescriptor.index -> builder.computeEnvironmentArn = deserializeString()
                computeEnvironmentNameDescriptor.index -> builder.computeEnvironmentName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
