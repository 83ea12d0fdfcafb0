/*
 * Builds the HTTP POST for DeleteConsumableResource. The class fixes the method and path, and the
 * body function writes the request as a JSON object and returns its bytes, which the class sets as
 * the body. Field and object descriptors are created afresh inside each body call, so nothing is
 * kept between requests.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceRequest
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

internal class DeleteConsumableResourceOperationSerializer : HttpSerializer.NonStreaming<DeleteConsumableResourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/deleteconsumableresource"
        }
        val body = serializeDeleteConsumableResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // The JSON Content-Type is added only for a non-empty body, and setMissing leaves any
        // value already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteConsumableResourceOperationBody(context: ExecutionContext, input: DeleteConsumableResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Maps the property to the JSON key consumableResource as a string.
    val CONSUMABLERESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When consumableResource is null the key is omitted, not written as null, and the output
        // is the empty object {}.
        input.consumableResource?.let { field(CONSUMABLERESOURCE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
