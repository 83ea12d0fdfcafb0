/*
 * Reads one JSON object into a ComputeResource. It sets up a field descriptor for each JSON member
 * name and registers them all in an object descriptor. It then loops over the fields the
 * deserializer reports and writes each decoded value onto a single builder. Nested structures
 * (ec2Configuration elements and launchTemplate) are handed to other document deserializers that
 * keep reading from the same deserializer, while string lists and the tags map are collected
 * element by element. build() runs only after the whole object has been consumed, so any member
 * missing from the JSON is simply left unset on the builder.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ComputeResource
import aws.sdk.kotlin.services.batch.model.CrAllocationStrategy
import aws.sdk.kotlin.services.batch.model.CrType
import aws.sdk.kotlin.services.batch.model.Ec2Configuration
import aws.sdk.kotlin.services.batch.serde.deserializeEc2ConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeLaunchTemplateSpecificationDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of a ComputeResource object. On return,
 * that object has been fully read and nothing after it has been touched.
 */
fun deserializeComputeResourceDocument(deserializer: Deserializer): ComputeResource {
    val builder = ComputeResource.Builder()
    // Each descriptor pairs a JSON member name with the kind of value expected. The when below
    // tells members apart only by comparing descriptor indexes, so every descriptor has to be
    // registered in OBJ_DESCRIPTOR.
    val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("allocationStrategy"))
    val BIDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bidPercentage"))
    val DESIREDVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredvCpus"))
    val EC2CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2Configuration"))
    val EC2KEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2KeyPair"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageId"))
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceRole"))
    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))
    val LAUNCHTEMPLATE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchTemplate"))
    val MAXVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxvCpus"))
    val MINVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minvCpus"))
    val PLACEMENTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("placementGroup"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SPOTIAMFLEETROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spotIamFleetRole"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Gives deserializeStruct the full set of known members, so it can map an incoming JSON name
    // to the index that findNextFieldIndex returns.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(BIDPERCENTAGE_DESCRIPTOR)
        field(DESIREDVCPUS_DESCRIPTOR)
        field(EC2CONFIGURATION_DESCRIPTOR)
        field(EC2KEYPAIR_DESCRIPTOR)
        field(IMAGEID_DESCRIPTOR)
        field(INSTANCEROLE_DESCRIPTOR)
        field(INSTANCETYPES_DESCRIPTOR)
        field(LAUNCHTEMPLATE_DESCRIPTOR)
        field(MAXVCPUS_DESCRIPTOR)
        field(MINVCPUS_DESCRIPTOR)
        field(PLACEMENTGROUP_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SPOTIAMFLEETROLE_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each pass reads exactly one member, and every branch must consume that member's
            // value fully so the next call starts at the following member.
            when (findNextFieldIndex()) {
                // The JSON string is read first and then converted with
                // CrAllocationStrategy.fromValue. The type member below is handled the same way
                // with CrType.
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = deserializeString().let { CrAllocationStrategy.fromValue(it) }
                BIDPERCENTAGE_DESCRIPTOR.index -> builder.bidPercentage = deserializeInt()
                DESIREDVCPUS_DESCRIPTOR.index -> builder.desiredvCpus = deserializeInt()
                // Each element that holds a value is decoded as a nested Ec2Configuration object.
                // Null elements are consumed but not kept, so [a, null, b] gives a list of two.
                EC2CONFIGURATION_DESCRIPTOR.index -> builder.ec2Configuration = deserializer.deserializeList(EC2CONFIGURATION_DESCRIPTOR) {
                    val col0 = mutableListOf<Ec2Configuration>()
                    while (hasNextElement()) {
                        // nextHasValue is checked before reading. For a null token,
                        // deserializeNull consumes it and returns null, which keeps the stream
                        // aligned.
                        val el0 = if (nextHasValue()) {
                            deserializeEc2ConfigurationDocument(deserializer)
                        } else deserializeNull()
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                EC2KEYPAIR_DESCRIPTOR.index -> builder.ec2KeyPair = deserializeString()
                IMAGEID_DESCRIPTOR.index -> builder.imageId = deserializeString()
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = deserializeString()
                // The instanceTypes, securityGroupIds and subnets members all use this same
                // pattern: a list of strings with nulls dropped.
                INSTANCETYPES_DESCRIPTOR.index -> builder.instanceTypes = deserializer.deserializeList(INSTANCETYPES_DESCRIPTOR) {
                    val col1 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeString()
                        } else deserializeNull()
                        if (el1 != null) { col1.add(el1) }
                    }
                    col1
                }
                // No null check happens here, so the nested deserializer reads the launchTemplate
                // object directly from the current position.
                LAUNCHTEMPLATE_DESCRIPTOR.index -> builder.launchTemplate = deserializeLaunchTemplateSpecificationDocument(deserializer)
                MAXVCPUS_DESCRIPTOR.index -> builder.maxvCpus = deserializeInt()
                MINVCPUS_DESCRIPTOR.index -> builder.minvCpus = deserializeInt()
                PLACEMENTGROUP_DESCRIPTOR.index -> builder.placementGroup = deserializeString()
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el2 = if (nextHasValue()) {
                            deserializeString()
                        } else deserializeNull()
                        if (el2 != null) { col2.add(el2) }
                    }
                    col2
                }
                SPOTIAMFLEETROLE_DESCRIPTOR.index -> builder.spotIamFleetRole = deserializeString()
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col3 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el3 = if (nextHasValue()) {
                            deserializeString()
                        } else deserializeNull()
                        if (el3 != null) { col3.add(el3) }
                    }
                    col3
                }
                // The key is read before its value. An entry whose value is null is skipped, so
                // {"a":"x","b":null} becomes a map with only a=x.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col4 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) {
                            deserializeString()
                        } else deserializeNull()
                        if (v0 != null) { col4[k0] = v0 }
                    }
                    col4
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { CrType.fromValue(it) }

                // A null index means the object has no more members and ends the labelled loop.
                // Any other index, such as one for a member not registered above, is passed over
                // with skipValue so reading continues at the next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder may hold any subset of the members. Those that were absent or null keep whatever
    // default the builder has.
    return builder.build()
}
