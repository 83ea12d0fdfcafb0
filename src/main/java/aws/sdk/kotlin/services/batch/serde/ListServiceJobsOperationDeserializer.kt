/*
 * Deserializes the ListServiceJobs result: a page of service job summaries plus a nextToken. A
 * failing status is handed to throwListServiceJobsError, which throws the exception produced by
 * the ClientException or ServerException deserializer, or a plain BatchException, depending on the
 * restJson1 error code. A success parses the JSON body with
 * deserializeListServiceJobsOperationBody into the response builder. That function hands each list
 * element to deserializeServiceJobSummaryDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ListServiceJobsResponse
import aws.sdk.kotlin.services.batch.model.ServiceJobSummary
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

internal class ListServiceJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListServiceJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServiceJobsResponse {
        if (!call.response.status.isSuccess()) {
            throwListServiceJobsError(context, call, payload)
        }
        val builder = ListServiceJobsResponse.Builder()
        // With no payload, neither jobSummaryList nor nextToken is set before the builder is
        // corrected and built.
        if (payload != null) {
            deserializeListServiceJobsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListServiceJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Only the response is passed here, since no error details could be parsed; the exception
        // keeps the parse failure as its cause.
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response)
        }
    }

    // With this declared type, every branch, including the results of the code-specific
    // deserializers, must be a BatchException.
    val ex: BatchException = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // Metadata with the parsed details is set after the exception is chosen, for the code-specific
    // and generic exceptions alike.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeListServiceJobsOperationBody(builder: ListServiceJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBSUMMARYLIST_DESCRIPTOR.index -> {
                    // The list is collected in full and only then assigned, so a failure partway
                    // through leaves jobSummaryList unset. Each element is read by
                    // deserializeServiceJobSummaryDocument from the shared deserializer, starting
                    // at the current position in the array.
                    builder.jobSummaryList = deserializer.deserializeList(JOBSUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ServiceJobSummary>()
                        while (hasNextElement()) {
                            // A null element fails the whole response. For [{...}, null], the
                            // first summary is read and the null throws DeserializationException.
                            // DescribeSchedulingPolicies instead drops null elements.
                            val el0 = if (nextHasValue()) deserializeServiceJobSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'jobSummaryList'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                // nextToken is set only when the body contains that member.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
