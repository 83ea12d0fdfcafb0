/*
 * Builds the HTTP request for SubmitJob: serialize sets a POST to /v1/submitjob and uses
 * serializeSubmitJobOperationBody to turn the SubmitJobRequest into a JSON body. The body function
 * declares one descriptor per request property and registers them in a single object descriptor.
 * It then writes each non-null property, handing nested structures to their own document
 * serializers and writing the two string maps entry by entry.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SubmitJobRequest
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

class SubmitJobOperationSerializer : HttpSerializer.NonStreaming<SubmitJobRequest> {
    override fun serialize(context: ExecutionContext, input: SubmitJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/submitjob"
        }

        val payload = serializeSubmitJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON content type is added only for a body that is not Empty, and setMissing leaves
        // any Content-Type header that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeSubmitJobOperationBody(context: ExecutionContext, input: SubmitJobRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its kind: Struct kinds are written by a nested
    // serializer function, Map kinds through mapField, and the rest as plain values.
    val CONSUMABLERESOURCEPROPERTIESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumableResourcePropertiesOverride"))
    val CONTAINEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerOverrides"))
    val ECSPROPERTIESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsPropertiesOverride"))
    val EKSPROPERTIESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksPropertiesOverride"))
    val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinition"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val NODEOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeOverrides"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("propagateTags"))
    val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryStrategy"))
    val SCHEDULINGPRIORITYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("schedulingPriorityOverride"))
    val SHAREIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareIdentifier"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    // All fifteen descriptors are registered in the object descriptor that frames the JSON object
    // written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCEPROPERTIESOVERRIDE_DESCRIPTOR)
        field(CONTAINEROVERRIDES_DESCRIPTOR)
        field(ECSPROPERTIESOVERRIDE_DESCRIPTOR)
        field(EKSPROPERTIESOVERRIDE_DESCRIPTOR)
        field(JOBDEFINITION_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(NODEOVERRIDES_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
        field(RETRYSTRATEGY_DESCRIPTOR)
        field(SCHEDULINGPRIORITYOVERRIDE_DESCRIPTOR)
        field(SHAREIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
    }

    // Keys are written in the order of these calls and null properties are left out, so a request
    // with only jobDefinition="d", jobName="n" and jobQueue="q" set serializes to
    // {"jobDefinition":"d","jobName":"n","jobQueue":"q"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nested structure goes through its own document serializer, passed as a function
        // reference, which writes the value under that key.
        input.consumableResourcePropertiesOverride?.let { field(CONSUMABLERESOURCEPROPERTIESOVERRIDE_DESCRIPTOR, it, ::serializeConsumableResourcePropertiesDocument) }
        input.containerOverrides?.let { field(CONTAINEROVERRIDES_DESCRIPTOR, it, ::serializeContainerOverridesDocument) }
        input.ecsPropertiesOverride?.let { field(ECSPROPERTIESOVERRIDE_DESCRIPTOR, it, ::serializeEcsPropertiesOverrideDocument) }
        input.eksPropertiesOverride?.let { field(EKSPROPERTIESOVERRIDE_DESCRIPTOR, it, ::serializeEksPropertiesOverrideDocument) }
        input.jobDefinition?.let { field(JOBDEFINITION_DESCRIPTOR, it) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
        input.nodeOverrides?.let { field(NODEOVERRIDES_DESCRIPTOR, it, ::serializeNodeOverridesDocument) }
        // Each key/value pair becomes one entry, so parameters {"a":"1"} is written as
        // "parameters":{"a":"1"}; a non-null empty map still writes the key with an empty object.
        if (input.parameters != null) {
            mapField(PARAMETERS_DESCRIPTOR) {
                input.parameters.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it) }
        input.retryStrategy?.let { field(RETRYSTRATEGY_DESCRIPTOR, it, ::serializeRetryStrategyDocument) }
        // schedulingPriorityOverride is written as a JSON integer and propagateTags as a boolean,
        // following the kinds of their descriptors.
        input.schedulingPriorityOverride?.let { field(SCHEDULINGPRIORITYOVERRIDE_DESCRIPTOR, it) }
        input.shareIdentifier?.let { field(SHAREIDENTIFIER_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.timeout?.let { field(TIMEOUT_DESCRIPTOR, it, ::serializeJobTimeoutDocument) }
    }
    // The returned bytes hold the whole JSON object, and serialize wraps them with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}
