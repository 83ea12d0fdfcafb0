/*
 * Turns an UpdateQuotaShareRequest into an HTTP request: the serializer class fixes the method and
 * path, then hands the body to serializeUpdateQuotaShareOperationBody, which writes the request as
 * one JSON object. Each request member goes in only when it is non-null, nested structures and
 * list elements are written by other document serializers, and the JSON content type is added only
 * when the body is not empty.
 */
@file:JvmName("UpdateQuotaShareOperationSerializerKt")

package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateQuotaShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class UpdateQuotaShareOperationSerializer : HttpSerializer.NonStreaming<UpdateQuotaShareRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateQuotaShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is pre-encoded and constant, and no request member goes into the URL,
                // so all input travels in the body.
                path.encoded = "/v1/updatequotashare"
            }
        }
        val payload = serializeUpdateQuotaShareOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is tied to having a body, so an empty body is sent without one.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

internal fun serializeUpdateQuotaShareOperationBody(context: ExecutionContext, input: UpdateQuotaShareRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // These descriptors are rebuilt on every call, and each JSON name here is the wire key, so
    // renaming one changes the request the service receives.
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityLimits"))
    val PREEMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preemptionConfiguration"))
    val QUOTASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareArn"))
    val RESOURCESHARINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceSharingConfiguration"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(PREEMPTIONCONFIGURATION_DESCRIPTOR)
        field(QUOTASHAREARN_DESCRIPTOR)
        field(RESOURCESHARINGCONFIGURATION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list still writes an empty JSON array:
        // capacityLimits = listOf() gives "capacityLimits":[].
        if (input.capacityLimits != null) {
            listField(CAPACITYLIMITS_DESCRIPTOR) {
                for (el0 in input.capacityLimits) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeQuotaShareCapacityLimitDocument))
                }
            }
        }
        input.preemptionConfiguration?.let { field(PREEMPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeQuotaSharePreemptionConfigurationDocument) }
        input.quotaShareArn?.let { field(QUOTASHAREARN_DESCRIPTOR, it) }
        input.resourceSharingConfiguration?.let { field(RESOURCESHARINGCONFIGURATION_DESCRIPTOR, it, ::serializeQuotaShareResourceSharingConfigurationDocument) }
        // The enum is sent as the string from its value property, not as its Kotlin name.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }

    // Returns the finished JSON text as bytes, which serialize wraps as the request body.
    return serializer.toByteArray()
}
