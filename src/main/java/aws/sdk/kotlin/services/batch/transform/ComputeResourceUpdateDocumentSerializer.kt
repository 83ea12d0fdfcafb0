/*
 * Converts a ComputeResourceUpdate into a structured document keyed by JSON field names, writing
 * only the properties that are set. Field descriptors pair each property's wire name with its
 * value kind, and the object descriptor registers all of them. serializeStruct then emits each
 * non-null property. Lists and the tags map are written element by element. Launch templates and
 * EC2 configurations are handed to their own document serializers. Nothing is kept between calls,
 * because every descriptor is rebuilt each time the function runs.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ComputeResourceUpdate
import aws.sdk.kotlin.services.batch.serde.serializeEc2ConfigurationDocument
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Any null property of input is left out of the output entirely rather than written as null, so a
 * caller only has to set the fields it wants to change.
 */
fun serializeComputeResourceUpdateDocument(serializer: Serializer, input: ComputeResourceUpdate) {
    // The SerialKind tells the serializer how to write the value, and JsonSerialName supplies the
    // exact key. Enum fields are later written through their string value.
    val ALLOCATIONSTRATEGY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("allocationStrategy"))
    val BIDPERCENTAGE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("bidPercentage"))
    val DESIREDVCPUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("desiredvCpus"))
    val EC2CONFIGURATION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ec2Configuration"))
    val EC2KEYPAIR_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ec2KeyPair"))
    val IMAGEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("imageId"))
    val INSTANCEROLE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("instanceRole"))
    val INSTANCETYPES_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("instanceTypes"))
    val LAUNCHTEMPLATE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("launchTemplate"))
    val MAXVCPUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("maxvCpus"))
    val MINVCPUS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("minvCpus"))
    val PLACEMENTGROUP_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("placementGroup"))
    val SECURITYGROUPIDS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("securityGroupIds"))
    val SUBNETS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("subnets"))
    val TAGS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Map, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Enum, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("type"))
    val UPDATETOLATESTIMAGEVERSION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("updateToLatestImageVersion"))
    // The fields are registered in alphabetical order here. The block below decides which fields
    // are actually written, and it calls them in its own order.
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
        field(SUBNETS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UPDATETOLATESTIMAGEVERSION_DESCRIPTOR)
    }

    // The serializer opens the object, runs this block, and closes it again. Each ?.let guard
    // skips a property whose value is null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.minvCpus?.let { field(MINVCPUS_DESCRIPTOR, it) }
        input.maxvCpus?.let { field(MAXVCPUS_DESCRIPTOR, it) }
        input.desiredvCpus?.let { field(DESIREDVCPUS_DESCRIPTOR, it) }
        // Only a null list omits the key. An empty list still writes an empty array, so subnets =
        // listOf("a", "b") gives "subnets": ["a", "b"], while emptyList() gives "subnets": [].
        if (input.subnets != null) {
            listField(SUBNETS_DESCRIPTOR) {
                for (el0 in input.subnets) {
                    serializeString(el0)
                }
            }
        }
        // Follows the same null-versus-empty rule as subnets: each ID is written as a plain string
        // element.
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.securityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        if (input.instanceTypes != null) {
            listField(INSTANCETYPES_DESCRIPTOR) {
                for (el0 in input.instanceTypes) {
                    serializeString(el0)
                }
            }
        }
        input.ec2KeyPair?.let { field(EC2KEYPAIR_DESCRIPTOR, it) }
        input.instanceRole?.let { field(INSTANCEROLE_DESCRIPTOR, it) }
        // Each map pair becomes one key/string entry, in whatever order the map iterates.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key0, value0) in input.tags) {
                    entry(key0, value0)
                }
            }
        }
        input.placementGroup?.let { field(PLACEMENTGROUP_DESCRIPTOR, it) }
        input.bidPercentage?.let { field(BIDPERCENTAGE_DESCRIPTOR, it) }
        // The nested launch template is written as an object by passing the value and its
        // serializer function to field.
        input.launchTemplate?.let { field(LAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeLaunchTemplateSpecificationDocument) }
        // Unlike the string lists, each element here is a nested object and not a scalar.
        if (input.ec2Configuration != null) {
            listField(EC2CONFIGURATION_DESCRIPTOR) {
                for (el0 in input.ec2Configuration) {
                    // asSdkSerializable pairs the element with serializeEc2ConfigurationDocument,
                    // so the list writer can emit the element as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEc2ConfigurationDocument))
                }
            }
        }
        // A false value is still written. Only null leaves the key out.
        input.updateToLatestImageVersion?.let { field(UPDATETOLATESTIMAGEVERSION_DESCRIPTOR, it) }
        // Like allocationStrategy, the type enum is written as its string value.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.imageId?.let { field(IMAGEID_DESCRIPTOR, it) }
    }
}
