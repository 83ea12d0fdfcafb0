/*
 * Builds the POST request for creating a service environment. The serializer class sets the method
 * and path, then takes the JSON body from serializeCreateServiceEnvironmentOperationBody, which
 * writes only the request members that are set. capacityLimits elements are nested objects written
 * by serializeCapacityLimitDocument, and state is sent as its enum's value string.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateServiceEnvironmentRequest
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

class CreateServiceEnvironmentOperationSerializer : HttpSerializer.NonStreaming<CreateServiceEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateServiceEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/createserviceenvironment"
        builder.body = HttpBody.fromBytes(serializeCreateServiceEnvironmentOperationBody(context, input))
        // The JSON content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already put on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateServiceEnvironmentOperationBody(context: ExecutionContext, input: CreateServiceEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityLimits"))
    val SERVICEENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironmentName"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(SERVICEENVIRONMENTNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // capacityLimits is omitted when null; a non-null empty list still writes capacityLimits
        // as an empty array.
        if (input.capacityLimits != null) {
            listField(CAPACITYLIMITS_DESCRIPTOR) {
                for (el0 in input.capacityLimits) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeCapacityLimitDocument))
                }
            }
        }
        input.serviceEnvironmentName?.let { field(SERVICEENVIRONMENTNAME_DESCRIPTOR, it) }
        // The enum's value property is written rather than the enum object itself, so the JSON
        // holds a plain string.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
    // The serializer's buffer becomes the bytes that serialize wraps with HttpBody.fromBytes as
    // the request body.
    return serializer.toByteArray()
}
