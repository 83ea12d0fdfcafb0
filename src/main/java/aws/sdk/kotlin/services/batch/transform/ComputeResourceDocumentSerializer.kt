/*
 * Writes a ComputeResource as a JSON object through a smithy Serializer. Each property is paired
 * with its JSON key and kind by a field descriptor, and all descriptors are gathered into one
 * object descriptor that serializeStruct uses. Only non-null properties are emitted. Nested launch
 * template and EC2 configuration values are handed to their own document serializers. Nothing is
 * kept between calls.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ComputeResource
import aws.sdk.kotlin.services.batch.serde.serializeEc2ConfigurationDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null properties are left out of the output rather than written as JSON null. The block below
 * emits them in its own order, which differs from the alphabetical registration order.
 */
internal fun serializeComputeResourceDocument(serializer: Serializer, input: ComputeResource) {
    // Descriptors are locals, so they are rebuilt on every call. JsonSerialName fixes the exact
    // key, such as "desiredvCpus" with a lowercase v.
    val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("allocationStrategy"))
    val BIDPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("bidPercentage"))
    val DESIREDVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredvCpus"))
    val EC2CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ec2Configuration"))
    val EC2KEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2KeyPair"))
    val IMAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageId"))
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceRole"))
    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))
    val LAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchTemplate"))
    val MAXVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxvCpus"))
    val MINVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minvCpus"))
    val PLACEMENTGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("placementGroup"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SPOTIAMFLEETROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("spotIamFleetRole"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registers all 17 field descriptors with the object descriptor that serializeStruct receives
    // below.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum-kind fields write the enum's value property rather than the enum object itself.
        input.type?.also { field(TYPE_DESCRIPTOR, it.value) }
        input.allocationStrategy?.also { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        // Only null is skipped, so a minvCpus of 0 is still written as "minvCpus": 0.
        input.minvCpus?.also { field(MINVCPUS_DESCRIPTOR, it) }
        input.maxvCpus?.also { field(MAXVCPUS_DESCRIPTOR, it) }
        input.desiredvCpus?.also { field(DESIREDVCPUS_DESCRIPTOR, it) }
        // A null list omits the key entirely, while an empty list still writes "instanceTypes":
        // []. Null elements are dropped, so [a, null, b] is written as ["a","b"].
        if (input.instanceTypes != null) {
            listField(INSTANCETYPES_DESCRIPTOR) {
                for(el in input.instanceTypes) {
                    if (el != null) {
                        serializeString(el)
                    }
                }
            }
        }
        input.imageId?.also { field(IMAGEID_DESCRIPTOR, it) }
        // Subnets follow the same rules as instanceTypes: the key is omitted only when the list is
        // null, and null elements are dropped.
        if (input.subnets != null) {
            listField(SUBNETS_DESCRIPTOR) {
                for(el in input.subnets) {
                    if (el != null) {
                        serializeString(el)
                    }
                }
            }
        }
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for(el in input.securityGroupIds) {
                    if (el != null) {
                        serializeString(el)
                    }
                }
            }
        }
        input.ec2KeyPair?.also { field(EC2KEYPAIR_DESCRIPTOR, it) }
        input.instanceRole?.also { field(INSTANCEROLE_DESCRIPTOR, it) }
        // Writes each tag as a key/value entry in the map's iteration order. An empty map still
        // yields "tags": {}.
        input.tags?.also { map -> 
            mapField(TAGS_DESCRIPTOR) {
                for((key, value) in map) {
                    entry(key, value)
                }
            }
         }
        input.placementGroup?.also { field(PLACEMENTGROUP_DESCRIPTOR, it) }
        input.bidPercentage?.also { field(BIDPERCENTAGE_DESCRIPTOR, it) }
        input.spotIamFleetRole?.also { field(SPOTIAMFLEETROLE_DESCRIPTOR, it) }
        // The launch template is a nested struct, so field is given
        // serializeLaunchTemplateSpecificationDocument to write its body.
        input.launchTemplate?.also { field(LAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeLaunchTemplateSpecificationDocument) }
        if (input.ec2Configuration != null) {
            listField(EC2CONFIGURATION_DESCRIPTOR) {
                for(el in input.ec2Configuration) {
                    if (el != null) {
                        // Each non-null element is wrapped with serializeEc2ConfigurationDocument
                        // so that the list writes it as a nested JSON object.
                        serializeSdkSerializable(asSdkSerializable(el, ::serializeEc2ConfigurationDocument))
                    }
                }
            }
        }
    }
}
