/*
 * Turns a CreateJobQueueRequest into an HTTP POST whose body is one JSON object. The serializer
 * class sets the method, path and headers, then hands the body to
 * serializeCreateJobQueueOperationBody. That function builds one descriptor per field, groups them
 * into an object descriptor, and writes each non-null request property under its JSON key.
 * Elements of the nested lists are written by separate per-element document functions passed in by
 * reference.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateJobQueueRequest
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

class CreateJobQueueOperationSerializer : HttpSerializer.NonStreaming<CreateJobQueueRequest> {
    override fun serialize(context: ExecutionContext, input: CreateJobQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded, and no request property goes into the URL or
        // query, so every value travels in the JSON body.
        builder.url.path.encoded = "/v1/createjobqueue"
        val payload = serializeCreateJobQueueOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // present rather than overwriting it.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Descriptors are rebuilt on every call, and the string given to JsonSerialName is the exact JSON
 * key, so a priority of 5 is written as "priority":5.
 */
internal fun serializeCreateJobQueueOperationBody(context: ExecutionContext, input: CreateJobQueueRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val COMPUTEENVIRONMENTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeEnvironmentOrder"))
    val JOBQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueName"))
    val JOBQUEUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobQueueType"))
    val JOBSTATETIMELIMITACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobStateTimeLimitActions"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val SCHEDULINGPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedulingPolicyArn"))
    val SERVICEENVIRONMENTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceEnvironmentOrder"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor names every field that serializeStruct below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENTORDER_DESCRIPTOR)
        field(JOBQUEUENAME_DESCRIPTOR)
        field(JOBQUEUETYPE_DESCRIPTOR)
        field(JOBSTATETIMELIMITACTIONS_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SCHEDULINGPOLICYARN_DESCRIPTOR)
        field(SERVICEENVIRONMENTORDER_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the JSON entirely, while an empty but non-null list still
        // produces "computeEnvironmentOrder":[].
        if (input.computeEnvironmentOrder != null) {
            listField(COMPUTEENVIRONMENTORDER_DESCRIPTOR) {
                for (el0 in input.computeEnvironmentOrder) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeComputeEnvironmentOrderDocument))
                }
            }
        }
        input.jobQueueName?.let { field(JOBQUEUENAME_DESCRIPTOR, it) }
        // Enums are written as their value string, not their Kotlin constant name.
        input.jobQueueType?.let { field(JOBQUEUETYPE_DESCRIPTOR, it.value) }
        if (input.jobStateTimeLimitActions != null) {
            listField(JOBSTATETIMELIMITACTIONS_DESCRIPTOR) {
                for (el0 in input.jobStateTimeLimitActions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeJobStateTimeLimitActionDocument))
                }
            }
        }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.schedulingPolicyArn?.let { field(SCHEDULINGPOLICYARN_DESCRIPTOR, it) }
        if (input.serviceEnvironmentOrder != null) {
            listField(SERVICEENVIRONMENTORDER_DESCRIPTOR) {
                for (el0 in input.serviceEnvironmentOrder) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeServiceEnvironmentOrderDocument))
                }
            }
        }
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each map entry becomes one key/value pair of a nested JSON object, in the map's
                // iteration order.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    // Bytes are read only after serializeStruct has closed the object, so they form a complete
    // JSON document.
    return serializer.toByteArray()
}
