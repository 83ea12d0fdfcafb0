/*
 * Turns the HTTP reply of the Batch DescribeJobQueues call into a DescribeJobQueuesResponse, or
 * into a thrown exception when the status is not a success. The deserializer checks the status
 * first. Failures go to throwDescribeJobQueuesError, which parses the restJson1 error, maps its
 * code to an exception and throws. Successes have their JSON object read by
 * deserializeDescribeJobQueuesOperationBody into a builder that is then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesResponse
import aws.sdk.kotlin.services.batch.model.JobQueueDetail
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

class DescribeJobQueuesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeJobQueuesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeJobQueuesResponse {
        when {
            // throwDescribeJobQueuesError returns Nothing, so the builder code below runs only for
            // a success status.
            !call.response.status.isSuccess() -> throwDescribeJobQueuesError(context, call, payload)
        }

        val builder = DescribeJobQueuesResponse.Builder()
        // A null payload leaves every builder field at its default instead of failing.
        if (payload != null) {
            deserializeDescribeJobQueuesOperationBody(builder, payload)
        }
        // Runs after body parsing, so it sees the fields the JSON set, and must come before build.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeJobQueuesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around those bytes, and the
    // copied call is what the code-specific deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure becomes the cause and
        // metadata is set with no error details.
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes other than ClientException and ServerException, or no code at all, fall back to a
    // plain BatchException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> BatchException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

private fun deserializeDescribeJobQueuesOperationBody(builder: DescribeJobQueuesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBQUEUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobQueues"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBQUEUES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in any order until findNextFieldIndex returns null at the object's end;
        // keys not in OBJ_DESCRIPTOR are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBQUEUES_DESCRIPTOR.index -> builder.jobQueues = deserializer.deserializeList(JOBQUEUES_DESCRIPTOR) {
                    val col0 = mutableListOf<JobQueueDetail>()
                    while (hasNextElement()) {
                        // A null element is rejected, so {"jobQueues":[{...},null]} throws instead
                        // of yielding a list with a gap.
                        val el0 = if (nextHasValue()) {
                            deserializeJobQueueDetailDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'jobQueues'.")
                        col0.add(el0)
                    }
                    col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
