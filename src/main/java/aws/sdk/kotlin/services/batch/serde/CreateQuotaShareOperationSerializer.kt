/*
 * Builds the HTTP request for the create-quota-share call: a POST to a fixed path with a JSON
 * body. serialize sets the method and path, then takes its body bytes from
 * serializeCreateQuotaShareOperationBody. That function writes each non-null request field under
 * its JSON key. Nested structures and list elements are passed to their own document serializers.
 * Null fields are left out of the object rather than written as JSON null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateQuotaShareRequest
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

class CreateQuotaShareOperationSerializer : HttpSerializer.NonStreaming<CreateQuotaShareRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: CreateQuotaShareRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path takes no values from the input, so every request field travels in the JSON
            // body.
            path.encoded = "/v1/createquotashare"
        }
        builder.body = HttpBody.fromBytes(serializeCreateQuotaShareOperationBody(context, input))
        // The Content-Type is added only for a non-empty body, and setMissing keeps any value
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateQuotaShareOperationBody(context: ExecutionContext, input: CreateQuotaShareRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a kind, and the kind decides whether the value is
    // written as a string, list, object or enum.
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityLimits"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val PREEMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preemptionConfiguration"))
    val QUOTASHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareName"))
    val RESOURCESHARINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceSharingConfiguration"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(PREEMPTIONCONFIGURATION_DESCRIPTOR)
        field(QUOTASHARENAME_DESCRIPTOR)
        field(RESOURCESHARINGCONFIGURATION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is omitted entirely, while an empty list is still written as an empty JSON
        // array.
        if (input.capacityLimits != null) {
            listField(CAPACITYLIMITS_DESCRIPTOR) {
                for (el0 in input.capacityLimits) {
                    // Each element is written as a nested object by
                    // serializeQuotaShareCapacityLimitDocument, keeping the list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeQuotaShareCapacityLimitDocument))
                }
            }
        }
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
        // Nested structures delegate to their own serializer, which writes them as an inner object
        // under this key.
        input.preemptionConfiguration?.let { field(PREEMPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeQuotaSharePreemptionConfigurationDocument) }
        input.quotaShareName?.let { field(QUOTASHARENAME_DESCRIPTOR, it) }
        input.resourceSharingConfiguration?.let { field(RESOURCESHARINGCONFIGURATION_DESCRIPTOR, it, ::serializeQuotaShareResourceSharingConfigurationDocument) }
        // The enum is written as its raw value string, not as the Kotlin constant name.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
    // These bytes become the request body through HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
