/*
 * Turns the HTTP response of an UpdateJobQueue call into either an UpdateJobQueueResponse or a
 * thrown exception. deserialize checks the status first. On failure, throwUpdateJobQueueError
 * reads the body, parses the restJson1 error code and throws a matching exception with metadata
 * attached. On success, the body bytes go to deserializeUpdateJobQueueOperationBody, which fills
 * the builder field by field before it is built.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.UpdateJobQueueResponse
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

class UpdateJobQueueOperationDeserializer : HttpDeserialize<UpdateJobQueueResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateJobQueueResponse {
                    // throwUpdateJobQueueError returns Nothing, so the builder code below runs
                    // only for a success status.
                    if (!response.status.isSuccess()) {
                        throwUpdateJobQueueError(context, response)
                    }
                    
    val builder = UpdateJobQueueResponse.Builder()
    val payload = response.body.readAll()
    // With a null body the response is built with no fields set.
    if (payload != null) {
            deserializeUpdateJobQueueOperationBody(builder, payload)
    }

        return builder.build()
    }
}

internal suspend fun throwUpdateJobQueueError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the response is rewrapped with the bytes so that each
    // error deserializer can read them again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic BatchException is thrown with null
        // error details, keeping the parse failure as its cause.
        val parseEx = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseEx, wrappedResponse, null)
        throw parseEx
    }

    // The parsed error code picks the exception type; any other code falls through to a plain
    // BatchException carrying the parsed message.
    when (errorDetails.code) {
        "ClientException" -> {
            val ex = ClientExceptionDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "ServerException" -> {
            val ex = ServerExceptionDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = BatchException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

internal fun deserializeUpdateJobQueueOperationBody(builder: UpdateJobQueueResponse.Builder, payload: ByteArray) {
    val JOBQUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueArn"))
    val JOBQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBQUEUEARN_DESCRIPTOR)
        field(JOBQUEUENAME_DESCRIPTOR)
    }

    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop;
            // unknown keys are skipped. For example, {"jobQueueName":"q","x":1} sets jobQueueName
            // to "q" and skips x.
            when (findNextFieldIndex()) {
                JOBQUEUEARN_DESCRIPTOR.index -> builder.jobQueueArn = deserializeString()
                JOBQUEUENAME_DESCRIPTOR.index -> builder.jobQueueName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
