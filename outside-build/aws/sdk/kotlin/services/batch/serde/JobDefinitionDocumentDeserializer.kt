/*
 * Reads one JSON object describing a Batch job definition and fills a JobDefinition from it. Each
 * known JSON key gets a field descriptor, and all of them are registered in one object descriptor.
 * The deserializer then reports field indexes one at a time, and each index is routed to the
 * matching builder property. Nested objects go to the sibling deserialize*Document functions on
 * the same deserializer, while maps and lists are built inline. When the fields run out, the
 * builder is corrected and then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.JobDefinition
import aws.sdk.kotlin.services.batch.model.OrchestrationType
import aws.sdk.kotlin.services.batch.model.PlatformCapability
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
 * Expects the deserializer to be at the start of a JSON object. Any field missing from the input
 * leaves its builder property unset, because nothing here assigns defaults.
 */
public fun deserializeJobDefinitionDocument(deserializer: Deserializer): JobDefinition {
    // Each matched field assigns its property directly. If a JSON key appears twice in the object,
    // the later value overwrites the earlier one.
    val builder = JobDefinition.Builder()

    // Descriptors are created on every call. The SerialKind tells the deserializer what shape of
    // value to expect, and the JsonSerialName is the exact, case-sensitive key matched in the
    // input.
    val CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumableResourceProperties"))
    val CONTAINERORCHESTRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("containerOrchestrationType"))
    val CONTAINERPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerProperties"))
    val ECSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsProperties"))
    val EKSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksProperties"))
    val JOBDEFINITIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinitionArn"))
    val JOBDEFINITIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinitionName"))
    val NODEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("nodeProperties"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val PLATFORMCAPABILITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("platformCapabilities"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("propagateTags"))
    val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryStrategy"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("revision"))
    val SCHEDULINGPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("schedulingPriority"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeout"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    // Only descriptors registered in this builder can be returned by findNextFieldIndex. A
    // descriptor left out here would never match, and its key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR)
        field(CONTAINERORCHESTRATIONTYPE_DESCRIPTOR)
        field(CONTAINERPROPERTIES_DESCRIPTOR)
        field(ECSPROPERTIES_DESCRIPTOR)
        field(EKSPROPERTIES_DESCRIPTOR)
        field(JOBDEFINITIONARN_DESCRIPTOR)
        field(JOBDEFINITIONNAME_DESCRIPTOR)
        field(NODEPROPERTIES_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PLATFORMCAPABILITIES_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
        field(RETRYSTRATEGY_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
        field(SCHEDULINGPRIORITY_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports no more fields. Each branch must consume
        // exactly one value so that the next lookup starts at the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested readers take the same deserializer and consume the whole nested object
                // from the current position before control returns to this loop.
                CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR.index -> builder.consumableResourceProperties = deserializeConsumableResourcePropertiesDocument(deserializer)
                // The enum arrives as a plain JSON string and is converted with
                // OrchestrationType.fromValue.
                CONTAINERORCHESTRATIONTYPE_DESCRIPTOR.index -> builder.containerOrchestrationType = OrchestrationType.fromValue(deserializeString()) 
                CONTAINERPROPERTIES_DESCRIPTOR.index -> builder.containerProperties = deserializeContainerPropertiesDocument(deserializer)
                ECSPROPERTIES_DESCRIPTOR.index -> builder.ecsProperties = deserializeEcsPropertiesDocument(deserializer)
                EKSPROPERTIES_DESCRIPTOR.index -> builder.eksProperties = deserializeEksPropertiesDocument(deserializer)
                JOBDEFINITIONARN_DESCRIPTOR.index -> builder.jobDefinitionArn = deserializeString() 
                JOBDEFINITIONNAME_DESCRIPTOR.index -> builder.jobDefinitionName = deserializeString() 
                NODEPROPERTIES_DESCRIPTOR.index -> builder.nodeProperties = deserializeNodePropertiesDocument(deserializer)
                // Each entry yields its key first and then its value. A JSON null value throws
                // instead of being stored. An empty object produces an empty map rather than null.
                // Duplicate keys keep the last value, so {"a":"1","a":"2"} yields a=2.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) { 
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                         
                        val value0 = deserializeString() 
                        map0[key0] = value0
                    }
                    map0
                     }
                // Element order is preserved. A null element throws, and each string goes through
                // PlatformCapability.fromValue, so ["EC2","FARGATE"] yields a two-element list in
                // that order.
                PLATFORMCAPABILITIES_DESCRIPTOR.index -> builder.platformCapabilities = deserializer.deserializeList(PLATFORMCAPABILITIES_DESCRIPTOR) {
                val col0 = mutableListOf<PlatformCapability>()
                while (hasNextElement()) {
                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'platformCapabilities'.")
                 
                    val value0 = deserializeString() 
                    col0.add(PlatformCapability.fromValue(value0))
                }
                col0
                 }
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = deserializeBoolean() 
                RETRYSTRATEGY_DESCRIPTOR.index -> builder.retryStrategy = deserializeRetryStrategyDocument(deserializer)
                // revision and schedulingPriority are both read with deserializeInt.
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt() 
                SCHEDULINGPRIORITY_DESCRIPTOR.index -> builder.schedulingPriority = deserializeInt() 
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString() 
                // Follows the same rules as parameters: a null value throws, a repeated key keeps
                // its last value, and an empty object gives an empty map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) { 
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                         
                        val value0 = deserializeString() 
                        map0[key0] = value0
                    }
                    map0
                     }
                TIMEOUT_DESCRIPTOR.index -> builder.timeout = deserializeJobTimeoutDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString() 
                // A null index means the object has no fields left, and the label exits the while
                // loop rather than just the when. Any other unmatched index goes to skipValue,
                // which consumes its value so the next lookup stays in step.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // correctErrors runs only after every field has been read and before build, so it sees the
    // fully populated builder.
    builder.correctErrors()

    return builder.build()
}
