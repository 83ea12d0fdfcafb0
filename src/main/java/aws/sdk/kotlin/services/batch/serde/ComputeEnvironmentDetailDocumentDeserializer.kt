/*
 * Reads a ComputeEnvironmentDetail JSON object field by field into its builder. It matches fifteen
 * JSON names to descriptors, in any order. Plain strings and Ints are read directly. Four enum
 * fields are read as strings and turned into typed values by each enum's fromValue. The
 * computeResources and updatePolicy objects are handed to their own document readers, and the tags
 * map is built inline. Unknown fields are skipped, and the builder goes through correctErrors and
 * build at the end.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CeState
import aws.sdk.kotlin.services.batch.model.CeStatus
import aws.sdk.kotlin.services.batch.model.CeType
import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentDetail
import aws.sdk.kotlin.services.batch.model.OrchestrationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeEnvironmentDetailDocument(deserializer: Deserializer): ComputeEnvironmentDetail {
    val builder = ComputeEnvironmentDetail.Builder()
    val COMPUTEENVIRONMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironmentArn"))
    val COMPUTEENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironmentName"))
    val COMPUTERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeResources"))
    val CONTAINERORCHESTRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("containerOrchestrationType"))
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("context"))
    val ECSCLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ecsClusterArn"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val UNMANAGEDVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unmanagedvCpus"))
    val UPDATEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updatePolicy"))
    val UUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uuid"))
    // The descriptor must list every field that the loop below matches. A field missing from this
    // list would not be recognised by findNextFieldIndex and would be skipped as unknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENTARN_DESCRIPTOR)
        field(COMPUTEENVIRONMENTNAME_DESCRIPTOR)
        field(COMPUTERESOURCES_DESCRIPTOR)
        field(CONTAINERORCHESTRATIONTYPE_DESCRIPTOR)
        field(CONTEXT_DESCRIPTOR)
        field(ECSCLUSTERARN_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UNMANAGEDVCPUS_DESCRIPTOR)
        field(UPDATEPOLICY_DESCRIPTOR)
        field(UUID_DESCRIPTOR)
    }

    // Each pass handles one field. A known index assigns its builder property, null ends the
    // object, and any other index is skipped. A field that appears twice keeps its last value.
    // Fields that are absent stay null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTEENVIRONMENTARN_DESCRIPTOR.index -> builder.computeEnvironmentArn = deserializeString()
                COMPUTEENVIRONMENTNAME_DESCRIPTOR.index -> builder.computeEnvironmentName = deserializeString()
                // The same deserializer is passed on, so the nested reader continues from the
                // current position and consumes the whole computeResources object before this loop
                // asks for the next field.
                COMPUTERESOURCES_DESCRIPTOR.index -> builder.computeResources = deserializeComputeResourceDocument(deserializer)
                // The raw string is passed to OrchestrationType.fromValue, so the enum's own
                // fromValue decides how strings it does not list are represented.
                CONTAINERORCHESTRATIONTYPE_DESCRIPTOR.index -> builder.containerOrchestrationType = OrchestrationType.fromValue(deserializeString())
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeString()
                ECSCLUSTERARN_DESCRIPTOR.index -> builder.ecsClusterArn = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // state, status and type follow the same pattern: each reads a string and converts
                // it with the matching enum's fromValue.
                STATE_DESCRIPTOR.index -> builder.state = CeState.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = CeStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Builds a fresh map of tag keys to values. A key that appears more than once
                // keeps its later value, and an entry with no value aborts the whole read with
                // DeserializationException.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col0[key0] = value0
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = CeType.fromValue(deserializeString())
                UNMANAGEDVCPUS_DESCRIPTOR.index -> builder.unmanagedvCpus = deserializeInt()
                // Like computeResources, updatePolicy is read by its own document reader on the
                // shared deserializer, which leaves the stream positioned after the nested object.
                UPDATEPOLICY_DESCRIPTOR.index -> builder.updatePolicy = deserializeUpdatePolicyDocument(deserializer)
                UUID_DESCRIPTOR.index -> builder.uuid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder unchanged, so fields that the payload lacked stay null in
    // the built detail.
    builder.correctErrors()
    return builder.build()
}
