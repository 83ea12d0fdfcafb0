/*
 * Reads one JSON object from a Deserializer into a ComputeResource by declaring a field descriptor
 * for each JSON key, registering them in an object descriptor, and looping over the fields the
 * deserializer reports while writing each decoded value into a builder. Scalars and enums are read
 * directly. Nested objects are handed to sibling deserialize...Document functions that share the
 * same deserializer, and lists and maps are read entry by entry with null entries rejected. Fields
 * may arrive in any order. After the loop, correctErrors runs on the builder before build produces
 * the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ComputeResource
import aws.sdk.kotlin.services.batch.model.CrAllocationStrategy
import aws.sdk.kotlin.services.batch.model.CrType
import aws.sdk.kotlin.services.batch.model.Ec2Configuration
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
 * Builds fresh descriptors on every call. Any key missing from the input leaves the matching
 * builder property at whatever the builder holds by default.
 */
fun deserializeComputeResourceDocument(deserializer: Deserializer): ComputeResource {
    val builder = ComputeResource.Builder()
    // The SerialKind tells the deserializer what shape of value to expect, and JsonSerialName is
    // the exact key matched in the input, including its casing (for example "desiredvCpus" with a
    // lowercase v). Enum-kind fields are still read as strings and converted below.
    val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("allocationStrategy"))
    val BIDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bidPercentage"))
    val CAPACITYTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("capacityTags"))
    val DESIREDVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredvCpus"))
    val EC2CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2Configuration"))
    val EC2KEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2KeyPair"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageId"))
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceRole"))
    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))
    val LAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchTemplate"))
    val MANAGEDINSTANCESPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedInstancesProvider"))
    val MAXVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxvCpus"))
    val MINVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minvCpus"))
    val PLACEMENTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("placementGroup"))
    val SCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scalingPolicy"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SPOTIAMFLEETROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spotIamFleetRole"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The index each descriptor carries is what findNextFieldIndex returns and what the when
    // branches compare against. A new field therefore needs three things: a descriptor, a field()
    // call here and a branch in the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(BIDPERCENTAGE_DESCRIPTOR)
        field(CAPACITYTAGS_DESCRIPTOR)
        field(DESIREDVCPUS_DESCRIPTOR)
        field(EC2CONFIGURATION_DESCRIPTOR)
        field(EC2KEYPAIR_DESCRIPTOR)
        field(IMAGEID_DESCRIPTOR)
        field(INSTANCEROLE_DESCRIPTOR)
        field(INSTANCETYPES_DESCRIPTOR)
        field(LAUNCHTEMPLATE_DESCRIPTOR)
        field(MANAGEDINSTANCESPROVIDER_DESCRIPTOR)
        field(MAXVCPUS_DESCRIPTOR)
        field(MINVCPUS_DESCRIPTOR)
        field(PLACEMENTGROUP_DESCRIPTOR)
        field(SCALINGPOLICY_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SPOTIAMFLEETROLE_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Inside this block the receiver is the struct's field iterator, which supplies
    // findNextFieldIndex, deserializeString, deserializeInt and skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Example: for {"maxvCpus":4,"foo":1}, the first call matches MAXVCPUS_DESCRIPTOR and
            // stores 4. The unregistered "foo" reaches the else branch and its value is skipped.
            // The next call returns null and ends the loop.
            when (findNextFieldIndex()) {
                // The raw string is passed to CrAllocationStrategy.fromValue, so the builder holds
                // the enum type rather than text.
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = CrAllocationStrategy.fromValue(deserializeString())
                BIDPERCENTAGE_DESCRIPTOR.index -> builder.bidPercentage = deserializeInt()
                // Keys come from key(). A null value throws DeserializationException and aborts
                // the whole resource rather than dropping the entry. A repeated key overwrites the
                // earlier one, so {"a":"1","a":"2"} yields a to 2.
                CAPACITYTAGS_DESCRIPTOR.index -> builder.capacityTags = deserializer.deserializeMap(CAPACITYTAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'capacityTags'.")
                        col0[key0] = value0
                    }
                    col0
                }
                DESIREDVCPUS_DESCRIPTOR.index -> builder.desiredvCpus = deserializeInt()
                // Each element is decoded by deserializeEc2ConfigurationDocument on the shared
                // deserializer, which must consume exactly that element before hasNextElement is
                // asked again. An empty array yields an empty list, and a null element throws.
                EC2CONFIGURATION_DESCRIPTOR.index -> builder.ec2Configuration = deserializer.deserializeList(EC2CONFIGURATION_DESCRIPTOR) {
                    val col1 = mutableListOf<Ec2Configuration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeEc2ConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ec2Configuration'.")
                        col1.add(el0)
                    }
                    col1
                }
                EC2KEYPAIR_DESCRIPTOR.index -> builder.ec2KeyPair = deserializeString()
                IMAGEID_DESCRIPTOR.index -> builder.imageId = deserializeString()
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = deserializeString()
                // Elements are appended in input order. The same null check applies here as in the
                // other string lists below.
                INSTANCETYPES_DESCRIPTOR.index -> builder.instanceTypes = deserializer.deserializeList(INSTANCETYPES_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'instanceTypes'.")
                        col2.add(el0)
                    }
                    col2
                }
                // Nested objects are delegated whole. The delegate reads the value at the current
                // position and returns a finished model object.
                LAUNCHTEMPLATE_DESCRIPTOR.index -> builder.launchTemplate = deserializeLaunchTemplateSpecificationDocument(deserializer)
                MANAGEDINSTANCESPROVIDER_DESCRIPTOR.index -> builder.managedInstancesProvider = deserializeManagedInstancesProviderDocument(deserializer)
                // Integers are stored as read. This function does not check ranges and does not
                // compare minvCpus, desiredvCpus and maxvCpus against one another.
                MAXVCPUS_DESCRIPTOR.index -> builder.maxvCpus = deserializeInt()
                MINVCPUS_DESCRIPTOR.index -> builder.minvCpus = deserializeInt()
                PLACEMENTGROUP_DESCRIPTOR.index -> builder.placementGroup = deserializeString()
                SCALINGPOLICY_DESCRIPTOR.index -> builder.scalingPolicy = deserializeComputeScalingPolicyDocument(deserializer)
                // Security group ids, like the subnets below, use the same read-until-empty loop,
                // so order and duplicates in the input are kept.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col3 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                        col3.add(el0)
                    }
                    col3
                }
                SPOTIAMFLEETROLE_DESCRIPTOR.index -> builder.spotIamFleetRole = deserializeString()
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col4 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                        col4.add(el0)
                    }
                    col4
                }
                // tags is filled separately from capacityTags, and neither map affects the other.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col5 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col5[key0] = value0
                    }
                    col5
                }
                // The type string is converted with CrType.fromValue, in the same way as
                // allocationStrategy above.
                TYPE_DESCRIPTOR.index -> builder.type = CrType.fromValue(deserializeString())
                // null means the object has no more fields. Without this break, the while (true)
                // loop would never exit.
                null -> break@loop
                // unknown fields are skipped
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every field has been read, so it sees the complete
    // builder state. It must run before build.
    builder.correctErrors()
    return builder.build()
}
