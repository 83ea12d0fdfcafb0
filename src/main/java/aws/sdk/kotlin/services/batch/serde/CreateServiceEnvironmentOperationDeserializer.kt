/*
 * Turns the HTTP response of the create-service-environment call into a response object, or throws
 * a Batch exception. The class checks the status first: on failure it hands off to the error
 * function, which reads the restJson1 error code and picks a matching exception deserializer. On
 * success, the body function reads the JSON fields into the builder in a loop. The builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.CreateServiceEnvironmentResponse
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

class CreateServiceEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<CreateServiceEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServiceEnvironmentResponse {
        // The error function returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwCreateServiceEnvironmentError(context, call, payload)
        val builder = CreateServiceEnvironmentResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors still runs before
        // build.
        payload?.let { deserializeCreateServiceEnvironmentOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateServiceEnvironmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the already-read payload, so the per-code deserializers and the
    // error metadata both get the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic BatchException wraps the cause and gets
    // metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // For example, code "ClientException" goes to ClientExceptionDeserializer, while any unlisted
    // code gives a plain BatchException with the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateServiceEnvironmentOperationBody(builder: CreateServiceEnvironmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SERVICEENVIRONMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironmentArn"))
    val SERVICEENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironmentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEENVIRONMENTARN_DESCRIPTOR)
        field(SERVICEENVIRONMENTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known key and null at the end of the
        // object; unknown keys are skipped, and a repeated key overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SERVICEENVIRONMENTARN_DESCRIPTOR.index -> builder.serviceEnvironmentArn = deserializeString()
                SERVICEENVIRONMENTNAME_DESCRIPTOR.index -> builder.serviceEnvironmentName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
