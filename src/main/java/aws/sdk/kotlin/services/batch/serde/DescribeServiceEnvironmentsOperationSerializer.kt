/*
 * Builds the POST request to /v1/describeserviceenvironments with a JSON body of up to three
 * members: maxResults as a number, nextToken as a string and serviceEnvironments as an array of
 * strings. Each member is written only when the request sets it, so a request with everything null
 * sends an object with no members.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeServiceEnvironmentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeServiceEnvironmentsOperationSerializer : HttpSerializer.NonStreaming<DescribeServiceEnvironmentsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeServiceEnvironmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/describeserviceenvironments"
        builder.body = HttpBody.fromBytes(serializeDescribeServiceEnvironmentsOperationBody(context, input))
        // Content-Type is set to application/json only for a non-empty body, and setMissing keeps
        // any value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDescribeServiceEnvironmentsOperationBody(context: ExecutionContext, input: DescribeServiceEnvironmentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SERVICEENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceEnvironments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEENVIRONMENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // maxResults is written as a JSON integer; for example, maxResults 10 with the other
        // members null produces an object holding only maxResults.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A null list omits the key; an empty list still writes serviceEnvironments as an empty
        // array.
        if (input.serviceEnvironments != null) {
            listField(SERVICEENVIRONMENTS_DESCRIPTOR) {
                for (el0 in input.serviceEnvironments) {
                    serializeString(el0)
                }
            }
        }
    }
    // These bytes are wrapped by HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
