/*
 * Builds the HTTP request for RegisterJobDefinition: a POST to a fixed path whose body is the
 * request written as one JSON object. serialize sets the method and path, then calls
 * serializeRegisterJobDefinitionOperationBody. That function declares one field descriptor per
 * request member and writes only the members that are non-null. Nested structures go to their own
 * document serializers, maps and lists are written inline, and enums go out as their string value.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RegisterJobDefinitionOperationSerializer : HttpSerializer.NonStreaming<RegisterJobDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterJobDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is fixed, and no request member is placed in the URL, query or headers, so all
        // input travels in the body.
        builder.url.path.encoded = "/v1/registerjobdefinition"

        val payload = serializeRegisterJobDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps a Content-Type that is already set; the JSON type is added only when
        // the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Returns the bytes of a single JSON object; a request whose members are all null still produces
 * an object, just one with no keys.
 */
internal fun serializeRegisterJobDefinitionOperationBody(context: ExecutionContext, input: RegisterJobDefinitionRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind, and the kind decides how the serializer
    // writes that value: as an object, map, list or scalar.
    val CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumableResourceProperties"))
    val CONTAINERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerProperties"))
    val ECSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsProperties"))
    val EKSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksProperties"))
    val JOBDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinitionName"))
    val NODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeProperties"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val PLATFORMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("platformCapabilities"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("propagateTags"))
    val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryStrategy"))
    val SCHEDULINGPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("schedulingPriority"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR)
        field(CONTAINERPROPERTIES_DESCRIPTOR)
        field(ECSPROPERTIES_DESCRIPTOR)
        field(EKSPROPERTIES_DESCRIPTOR)
        field(JOBDEFINITIONNAME_DESCRIPTOR)
        field(NODEPROPERTIES_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PLATFORMCAPABILITIES_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
        field(RETRYSTRATEGY_DESCRIPTOR)
        field(SCHEDULINGPRIORITY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Members are written in the order below. A null member emits no key at all, not a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.consumableResourceProperties?.let { field(CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR, it, ::serializeConsumableResourcePropertiesDocument) }
        // containerProperties is passed as an extension-function reference on Serializer, while
        // the other nested members use top-level function references; each receives the serializer
        // and the value.
        input.containerProperties?.let { field(CONTAINERPROPERTIES_DESCRIPTOR, it, Serializer::serializeContainerPropertiesDocument) }
        input.ecsProperties?.let { field(ECSPROPERTIES_DESCRIPTOR, it, ::serializeEcsPropertiesDocument) }
        input.eksProperties?.let { field(EKSPROPERTIES_DESCRIPTOR, it, ::serializeEksPropertiesDocument) }
        input.jobDefinitionName?.let { field(JOBDEFINITIONNAME_DESCRIPTOR, it) }
        input.nodeProperties?.let { field(NODEPROPERTIES_DESCRIPTOR, it, ::serializeNodePropertiesDocument) }
        // An empty but non-null map still writes its key, e.g. parameters = emptyMap() yields
        // "parameters":{}.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                input.parameters.forEach { (key, value) -> entry(key, value) }
            }
        }
        // Each capability is written as its enum value string, so a list of two capabilities
        // becomes a JSON array of two strings.
        if (input.platformCapabilities != null) {
            listField(PLATFORMCAPABILITIES_DESCRIPTOR) {
                for (el0 in input.platformCapabilities) {
                    serializeString(el0.value)
                }
            }
        }
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it) }
        input.retryStrategy?.let { field(RETRYSTRATEGY_DESCRIPTOR, it, ::serializeRetryStrategyDocument) }
        input.schedulingPriority?.let { field(SCHEDULINGPRIORITY_DESCRIPTOR, it) }
        // tags follows the same rule as parameters: the key is written whenever the map is
        // non-null, even when it is empty.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it, ::serializeJobTimeoutDocument) }
        // The type enum goes out as its wire string through value, not as a nested object.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
