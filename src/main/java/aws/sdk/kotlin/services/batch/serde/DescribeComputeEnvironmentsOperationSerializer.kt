/*
 * Builds the HTTP request that describes compute environments. The serializer class sets the POST
 * method and a fixed path, then hands the request object to the body function. That function
 * writes the request's members into one JSON object and returns its bytes. The class wraps those
 * bytes as the body and adds a JSON Content-Type header when the body is not empty.
 */
@file:JvmName("DescribeComputeEnvironmentsOperationSerializerKt")

package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DescribeComputeEnvironmentsOperationSerializer : HttpSerializer.NonStreaming<DescribeComputeEnvironmentsRequest>  {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeComputeEnvironmentsRequest
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        // The path is a constant and no input value goes into the URL or query, so every request
        // member travels only in the JSON body.
        method = HttpMethod.POST
        url {
            path.encoded = "/v1/describecomputeenvironments"
        }
        val payload = serializeDescribeComputeEnvironmentsOperationBody(context, input)
        body = HttpBody.fromBytes(payload)

        // This is an identity check against the shared Empty body. setMissing leaves any
        // Content-Type header that is already set in place.
        if (body !== HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

/**
 * The descriptors are rebuilt on every call. Only non-null members are written, so a request with
 * only maxResults = 10 produces {"maxResults":10}, and a request with nothing set produces an
 * empty object.
 */
internal fun serializeDescribeComputeEnvironmentsOperationBody(context: ExecutionContext, input: DescribeComputeEnvironmentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPUTEENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeEnvironments"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENTS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely. A non-null but empty list still writes
        // "computeEnvironments" with an empty array.
        if (input.computeEnvironments != null) {
            listField(COMPUTEENVIRONMENTS_DESCRIPTOR) {
                for (el0 in input.computeEnvironments) {
                    serializeString(el0)
                }
            }
        }
        // Copying the member into a local lets the null check carry over to the field call.
        // nextToken below follows the same pattern.
        val maxResults = input.maxResults
        if (maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, maxResults)
        }
        val nextToken = input.nextToken
        if (nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, nextToken)
        }
    }

    return serializer.toByteArray()
}
