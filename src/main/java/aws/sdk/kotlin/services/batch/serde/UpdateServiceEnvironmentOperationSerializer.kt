/*
 * Builds the HTTP request for updating a service environment. `serialize` sets the method and
 * fixed path, then passes the request model to `serializeUpdateServiceEnvironmentOperationBody`,
 * which writes it as one JSON object and returns the bytes used as the body. The body function
 * keeps no state between calls: each call creates its own serializer and field descriptors.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateServiceEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateServiceEnvironmentOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServiceEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        // The path is assigned in already-encoded form, so it is used as written, with no further
        // escaping.
        url.path.encoded = "/v1/updateserviceenvironment"
        val payload = serializeUpdateServiceEnvironmentOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // `setMissing` keeps any Content-Type already on the builder, and the header is added only
        // when the body is not `HttpBody.Empty`.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeUpdateServiceEnvironmentOperationBody(context: ExecutionContext, input: UpdateServiceEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a `SerialKind` that tells the serializer how to write
    // the value. The object descriptor must list every field that the struct block writes.
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityLimits"))
    val SERVICEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironment"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(SERVICEENVIRONMENT_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    // Null properties are left out of the object entirely rather than written as JSON null. For
    // example, a request with only `serviceEnvironment` set produces an object with that single
    // key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list element is written as a nested object through
        // `serializeCapacityLimitDocument`. A non-null empty list still writes the
        // `capacityLimits` key with an empty array.
        if (input.capacityLimits != null) { listField(CAPACITYLIMITS_DESCRIPTOR) { for (el0 in input.capacityLimits) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeCapacityLimitDocument)) } } }
        if (input.serviceEnvironment != null) { field(SERVICEENVIRONMENT_DESCRIPTOR, input.serviceEnvironment) }
        // The enum is written as its `value` string, not as its Kotlin name.
        if (input.state != null) { field(STATE_DESCRIPTOR, input.state.value) }
    }
    return serializer.toByteArray()
}
