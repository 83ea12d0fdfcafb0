/*
 * Turns a describe-service-environments HTTP response into a DescribeServiceEnvironmentsResponse
 * or an exception. A non-success status goes to throwDescribeServiceEnvironmentsError, which never
 * returns. Otherwise a non-null payload is parsed into the builder, and correctErrors is applied
 * before build. The body parser fills nextToken and a list of ServiceEnvironmentDetail, reading
 * each element with deserializeServiceEnvironmentDetailDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DescribeServiceEnvironmentsResponse
import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentDetail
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

class DescribeServiceEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServiceEnvironmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServiceEnvironmentsResponse {
        // Because the error function returns Nothing, the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeServiceEnvironmentsError(context, call, payload)
        val builder = DescribeServiceEnvironmentsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) deserializeDescribeServiceEnvironmentsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeServiceEnvironmentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read off the response, so it is attached again for the exception
    // deserializers and the metadata step to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still ends as a BatchException, with the parse
        // failure as its cause and response metadata but no error details.
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // ClientException and ServerException codes get typed exceptions read from the body; any other
    // code becomes a plain BatchException with the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // Every branch gets the response and the parsed details attached before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeServiceEnvironmentsOperationBody(builder: DescribeServiceEnvironmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SERVICEENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceEnvironments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEENVIRONMENTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVICEENVIRONMENTS_DESCRIPTOR.index -> builder.serviceEnvironments = deserializer.deserializeList(SERVICEENVIRONMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceEnvironmentDetail>()
                    while (hasNextElement()) {
                        // A null element in the array is rejected with DeserializationException
                        // instead of being added to the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'serviceEnvironments'.")
                        // Each element is parsed as a nested object and appended in array order,
                        // so an array of two objects yields two details in that order.
                        col0.add(deserializeServiceEnvironmentDetailDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
