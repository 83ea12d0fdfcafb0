/*
 * Reads one job queue JSON object into a JobQueueDetail by filling a builder field by field and
 * building it at the end. The field descriptors are declared and registered in OBJ_DESCRIPTOR
 * first. deserializeStruct then walks the object's fields in whatever order they arrive and
 * dispatches each one by its descriptor index. List elements are handed to the element readers for
 * compute and service environment orders, and tags are read as a string-to-string map.
 * correctErrors runs on the builder just before build, after every field has been read.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentOrder
import aws.sdk.kotlin.services.batch.model.JobQueueDetail
import aws.sdk.kotlin.services.batch.model.JobQueueType
import aws.sdk.kotlin.services.batch.model.JqState
import aws.sdk.kotlin.services.batch.model.JqStatus
import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentOrder
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Consumes one JSON object from the given deserializer, including its nested lists and the tags
 * map.
 */
internal fun deserializeJobQueueDetailDocument(deserializer: Deserializer): JobQueueDetail {
    val builder = JobQueueDetail.Builder()
    val COMPUTEENVIRONMENTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeEnvironmentOrder"))
    val JOBQUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueArn"))
    val JOBQUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueName"))
    val JOBQUEUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobQueueType"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val SCHEDULINGPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedulingPolicyArn"))
    val SERVICEENVIRONMENTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("serviceEnvironmentOrder"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Every descriptor must be registered here before the loop, because findNextFieldIndex reports
    // a matched JSON name as the index of its registered descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENTORDER_DESCRIPTOR)
        field(JOBQUEUEARN_DESCRIPTOR)
        field(JOBQUEUENAME_DESCRIPTOR)
        field(JOBQUEUETYPE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SCHEDULINGPOLICYARN_DESCRIPTOR)
        field(SERVICEENVIRONMENTORDER_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by name, not position, so the JSON may list them in any order. A
            // name that appears twice leaves the later value in the builder.
            when (findNextFieldIndex()) {
                COMPUTEENVIRONMENTORDER_DESCRIPTOR.index -> builder.computeEnvironmentOrder = deserializer.deserializeList(COMPUTEENVIRONMENTORDER_DESCRIPTOR) {
                    val col0 = mutableListOf<ComputeEnvironmentOrder>()
                    while (hasNextElement()) {
                        // A null element stops the whole read. For [{...}, null] the first entry
                        // is parsed, then DeserializationException is thrown, so no partial list
                        // reaches the builder.
                        val el0 = if (nextHasValue()) deserializeComputeEnvironmentOrderDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'computeEnvironmentOrder'.")
                        col0.add(el0)
                    }
                    col0
                }
                JOBQUEUEARN_DESCRIPTOR.index -> builder.jobQueueArn = deserializeString()
                JOBQUEUENAME_DESCRIPTOR.index -> builder.jobQueueName = deserializeString()
                // jobQueueType, state and status are read as raw strings and then converted with
                // their enum's fromValue.
                JOBQUEUETYPE_DESCRIPTOR.index -> builder.jobQueueType = JobQueueType.fromValue(deserializeString())
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                SCHEDULINGPOLICYARN_DESCRIPTOR.index -> builder.schedulingPolicyArn = deserializeString()
                // Follows the same element rule as computeEnvironmentOrder, with
                // ServiceEnvironmentOrder elements.
                SERVICEENVIRONMENTORDER_DESCRIPTOR.index -> builder.serviceEnvironmentOrder = deserializer.deserializeList(SERVICEENVIRONMENTORDER_DESCRIPTOR) {
                    val col1 = mutableListOf<ServiceEnvironmentOrder>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeServiceEnvironmentOrderDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'serviceEnvironmentOrder'.")
                        col1.add(el0)
                    }
                    col1
                }
                STATE_DESCRIPTOR.index -> builder.state = JqState.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = JqStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Tags arrive as a JSON object of string values. A repeated key keeps its last
                // value, so {"a":"1","a":"2"} stores a=2.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col2 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null tag value such as {"team": null} throws instead of storing an
                        // entry.
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col2[key0] = value0
                    }
                    col2
                }
                // null ends the loop once the object has no more fields. skipValue discards the
                // value of any unregistered name, so reading resumes at the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it acts on the fully populated builder.
    builder.correctErrors()
    return builder.build()
}
