/*
 * Builds the POST request to /v1/describeconsumableresource. Its JSON body holds at most one
 * member, consumableResource, which is written only when the request sets it.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeConsumableResourceRequest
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

internal class DescribeConsumableResourceOperationSerializer : HttpSerializer.NonStreaming<DescribeConsumableResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/describeconsumableresource"
        builder.body = HttpBody.fromBytes(serializeDescribeConsumableResourceOperationBody(context, input))
        // Content-Type becomes application/json only for a non-empty body, and setMissing leaves a
        // value already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDescribeConsumableResourceOperationBody(context: ExecutionContext, input: DescribeConsumableResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONSUMABLERESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With consumableResource null, the struct is still opened and closed, so the body holds
        // an object with no members rather than nothing.
        input.consumableResource?.let { field(CONSUMABLERESOURCE_DESCRIPTOR, it) }
    }
    // Returns the finished JSON bytes, which serialize passes to HttpBody.fromBytes as the request
    // body.
    return serializer.toByteArray()
}
