/*
 * Turns the HTTP reply of the Batch DescribeJobs call into a DescribeJobsResponse, or throws when
 * the status is not a success. Failed replies go through throwDescribeJobsError, which parses the
 * restJson1 error, maps its code to an exception, attaches metadata and throws. Successful replies
 * have their JSON object read by deserializeDescribeJobsOperationBody into a builder, which is
 * then finished and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DescribeJobsResponse
import aws.sdk.kotlin.services.batch.model.JobDetail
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

class DescribeJobsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeJobsResponse {
        when {
            // Since the error helper returns Nothing, the rest of deserialize runs only on
            // success.
            !call.response.status.isSuccess() -> throwDescribeJobsError(context, call, payload)
        }

        val builder = DescribeJobsResponse.Builder()
        // With no payload, the builder keeps its defaults and jobs stays unset.
        if (payload != null) {
            deserializeDescribeJobsOperationBody(builder, payload)
        }
        // Called after the body has been read and before build, so it sees whatever jobs value was
        // set.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response rebuilt on the already-read bytes, for the downstream
    // exception deserializers and the metadata helper.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error body surfaces as a BatchException with the original cause
        // and no error details in its metadata.
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes other than ClientException and ServerException, or no code at all, become a plain
    // BatchException with the parsed message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> BatchException(errorDetails.message)
    }
    // Metadata is attached in every branch, using the parsed error details, before the exception
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}

private fun deserializeDescribeJobsOperationBody(builder: DescribeJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Only "jobs" is kept; any other key is passed over with skipValue, and the loop ends when
        // findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBS_DESCRIPTOR.index -> builder.jobs = deserializer.deserializeList(JOBS_DESCRIPTOR) {
                    val col0 = mutableListOf<JobDetail>()
                    while (hasNextElement()) {
                        // A null entry such as {"jobs":[null]} throws DeserializationException
                        // rather than being added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeJobDetailDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'jobs'.")
                        col0.add(el0)
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
