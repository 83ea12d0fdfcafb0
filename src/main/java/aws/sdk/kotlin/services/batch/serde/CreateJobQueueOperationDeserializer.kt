/*
 * Turns the HTTP response of a create-job-queue call into a response object, or throws.
 * deserialize checks the status first, and any non-success code goes to throwCreateJobQueueError.
 * That function parses the restJson1 error code and message, picks an exception type from the code
 * and attaches error metadata. On success, the JSON body is read into a builder, then
 * correctErrors runs and the response is built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.CreateJobQueueResponse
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

internal class CreateJobQueueOperationDeserializer: HttpDeserializer.NonStreaming<CreateJobQueueResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateJobQueueResponse {
            
    // The throw function returns Nothing, so on a failed status nothing below this line runs.
    if (!call.response.status.isSuccess()) throwCreateJobQueueError(context, call, payload)

            val builder = CreateJobQueueResponse.Builder()
            
    // A null payload leaves the builder's fields unset, and the response is still built.
    if (payload != null) deserializeCreateJobQueueOperationBody(builder, payload)

         
        builder.correctErrors()
        return builder.build()
        }
    }

internal fun throwCreateJobQueueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with the payload attached to its response, so the error deserializers and
    // metadata can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = run {
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = BatchException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }
    }

    // Only the codes ClientException and ServerException get specific types. Any other code,
    // including an unknown one, becomes a plain BatchException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    // Metadata comes from the wrapped response plus the parsed details, so the thrown exception
    // carries both the status and the error code.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateJobQueueOperationBody(builder: CreateJobQueueResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBQUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueArn"))
    val JOBQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(JOBQUEUEARN_DESCRIPTOR)
            field(JOBQUEUENAME_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop ends when findNextFieldIndex returns null at the end of the object.
            // Unrecognized fields are consumed by skipValue rather than causing a failure.
            loop@while (true) {
                when (findNextFieldIndex()) {
                    JOBQUEUEARN_DESCRIPTOR.index -> builder.jobQueueArn = deserializeString()
                    JOBQUEUENAME_DESCRIPTOR.index -> builder.jobQueueName = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
