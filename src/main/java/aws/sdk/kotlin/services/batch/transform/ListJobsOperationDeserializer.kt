/*
 * Turns the HTTP response of the Batch list-jobs call into a ListJobsResponse, or throws an
 * exception chosen from the error body. On a success status the body bytes are read and handed to
 * a JSON struct reader that fills a response builder field by field. On any other status the body
 * is read once, wrapped back into the response, parsed for an error code, and that code selects
 * which exception is thrown.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.JobSummary
import aws.sdk.kotlin.services.batch.model.ListJobsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListJobsOperationDeserializer : HttpDeserialize<ListJobsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListJobsResponse {
        // A non-success status never reaches the builder, because throwListJobsError returns
        // Nothing.
        if (!response.status.isSuccess()) {
            throwListJobsError(context, response)
        }

        val builder = ListJobsResponse.Builder()
        // readAll can yield null; then no field is set, and build runs on an empty builder with
        // jobSummaryList and nextToken unset.
        response.body.readAll()?.let { deserializeListJobsOperationBody(builder, it) }

        return builder.build()
    }
}

private suspend fun throwListJobsError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val payload = response.body.readAll()
    // wrappedResponse carries the bytes already read, so the exception deserializers and the
    // metadata calls below work from this payload rather than the original body.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, the parse failure becomes the cause of a
        // generic BatchException whose metadata gets null error details.
        val err = BatchException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // For example, the code "ServerException" goes to ServerExceptionDeserializer, while any code
    // not listed falls to a BatchException carrying only the parsed message.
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
private fun deserializeListJobsOperationBody(builder: ListJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // The indexes that findNextFieldIndex returns below come from registering both descriptors in
    // this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the object; unknown
        // keys go to skipValue, so extra response fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBSUMMARYLIST_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<JobSummary>()
                    deserializer.deserializeList(JOBSUMMARYLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so the array [a, null,
                            // b] yields a list of two summaries.
                            val el0 = if (nextHasValue()) {
                                deserializeJobSummaryDocument(deserializer)
                            } else {
                                deserializeNull(); continue
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty array still sets jobSummaryList to an empty list, unlike an absent
                    // key, which leaves it unset.
                    builder.jobSummaryList = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
