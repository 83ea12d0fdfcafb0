/*
 * Converts the HTTP response of the scheduling policy listing call into a
 * ListSchedulingPoliciesResponse, or throws. A non-success status goes to
 * throwListSchedulingPoliciesError, whose Nothing return means control never comes back to build a
 * response. A successful payload is parsed for nextToken as a string and for schedulingPolicies,
 * whose elements go to deserializeSchedulingPolicyListingDetailDocument. A null payload leaves
 * both unset.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ListSchedulingPoliciesResponse
import aws.sdk.kotlin.services.batch.model.SchedulingPolicyListingDetail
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

internal class ListSchedulingPoliciesOperationDeserializer : HttpDeserializer.NonStreaming<ListSchedulingPoliciesResponse> {
    /**
     * payload holds the response body bytes or null, and it is passed unchanged to the error path
     * as well.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSchedulingPoliciesResponse {
        if (!call.response.status.isSuccess()) throwListSchedulingPoliciesError(context, call, payload)
        val builder = ListSchedulingPoliciesResponse.Builder()
        if (payload != null) deserializeListSchedulingPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The copied call carries the payload in its response, so the modeled exception deserializers
 * receive a response with its body attached.
 */
private fun throwListSchedulingPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that is not a readable restJson1 error produces a BatchException with the parse
    // failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // For example, code "ServerException" picks ServerExceptionDeserializer, while any unlisted or
    // missing code yields a BatchException with only the message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // Attached before throwing on each branch, so callers get the response and the error details
    // whichever exception type was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListSchedulingPoliciesOperationBody(builder: ListSchedulingPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SCHEDULINGPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schedulingPolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEDULINGPOLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEDULINGPOLICIES_DESCRIPTOR.index -> builder.schedulingPolicies = deserializer.deserializeList(SCHEDULINGPOLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<SchedulingPolicyListingDetail>()
                    while (hasNextElement()) {
                        // Elements are appended in arrival order. A null element throws, and no
                        // partial list is stored.
                        val el0 = if (nextHasValue()) {
                            deserializeSchedulingPolicyListingDetailDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'schedulingPolicies'.")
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
