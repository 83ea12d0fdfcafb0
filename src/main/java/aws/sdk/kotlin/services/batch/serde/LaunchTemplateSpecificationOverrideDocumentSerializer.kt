/*
 * Writes a LaunchTemplateSpecificationOverride as one JSON object using the same key names that
 * the matching deserializer reads. Each property is written only when it is non-null, so absent
 * values are left out rather than written as null. The key order in the output follows the order
 * of the calls inside serializeStruct, not the order in which the descriptors are registered.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LaunchTemplateSpecificationOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeLaunchTemplateSpecificationOverrideDocument(
    serializer: Serializer,
    input: LaunchTemplateSpecificationOverride
)  {
    // These JSON names must stay identical to the deserializer's, or a written object would not
    // read back.
    val LAUNCHTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateId"))
    val LAUNCHTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateName"))
    val TARGETINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetInstanceTypes"))
    val USERDATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("userdataType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHTEMPLATEID_DESCRIPTOR)
        field(LAUNCHTEMPLATENAME_DESCRIPTOR)
        field(TARGETINSTANCETYPES_DESCRIPTOR)
        field(USERDATATYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.launchTemplateId?.let { field(LAUNCHTEMPLATEID_DESCRIPTOR, it) }
        input.launchTemplateName?.let { field(LAUNCHTEMPLATENAME_DESCRIPTOR, it) }
        // Version is written here, before the list and the enum, so it appears earlier in the
        // output than its descriptor position suggests.
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
        // Only a null list is omitted. An empty list still produces an empty JSON array.
        input.targetInstanceTypes?.let {
            listField(TARGETINSTANCETYPES_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written as its value string, which is the form UserdataType.fromValue reads
        // back.
        input.userdataType?.let { field(USERDATATYPE_DESCRIPTOR, it.value) }
    }
}
