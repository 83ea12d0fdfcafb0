/*
 * Builds the HTTP request for creating a scheduling policy. The class fixes the method and path,
 * then hands the request object to the top-level body function, which encodes its fields as a
 * single JSON object. The returned bytes become the request body, and a JSON Content-Type is added
 * after that.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no state, so one instance can serialize any number of requests.
 */
class CreateSchedulingPolicyOperationSerializer : HttpSerializer.NonStreaming<CreateSchedulingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSchedulingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/createschedulingpolicy"
        }
        // The body comes only from the request object's fields; the execution context is passed
        // along but the body function does not read it.
        builder.body = HttpBody.fromBytes(serializeCreateSchedulingPolicyOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder and adds the JSON type
        // only when none was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and each field is written only when it is non-null,
 * so an unset property is left out of the JSON rather than sent as null.
 */
internal fun serializeCreateSchedulingPolicyOperationBody(context: ExecutionContext, input: CreateSchedulingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val FAIRSHAREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fairsharePolicy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUOTASHAREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("quotaSharePolicy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAIRSHAREPOLICY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUOTASHAREPOLICY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested policy structs are written by their own serializer functions, passed by
        // reference, inside this object.
        input.fairsharePolicy?.let {field(FAIRSHAREPOLICY_DESCRIPTOR, it, ::serializeFairsharePolicyDocument)}
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        input.quotaSharePolicy?.let {field(QUOTASHAREPOLICY_DESCRIPTOR, it, ::serializeQuotaSharePolicyDocument)}
        // A null map leaves out the tags key entirely, while an empty map still writes "tags" as
        // an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, one key/value pair each.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    return serializer.toByteArray()
}
