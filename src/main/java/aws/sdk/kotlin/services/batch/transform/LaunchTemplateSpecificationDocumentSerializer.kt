/*
 * Writes a LaunchTemplateSpecification as a JSON object. Each member gets a field descriptor that
 * pairs its JSON name with its serial kind, and the descriptors are registered in one object
 * descriptor. serializeStruct then writes only the non-null members, so a null member is left out
 * instead of being written as JSON null. Each element of overrides is passed to the override
 * serializer, which nests one JSON object per element.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.LaunchTemplateSpecification
import aws.sdk.kotlin.services.batch.serde.serializeLaunchTemplateSpecificationOverrideDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLaunchTemplateSpecificationDocument(serializer: Serializer, input: LaunchTemplateSpecification) {
    val LAUNCHTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateId"))
    val LAUNCHTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateName"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("overrides"))
    val USERDATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("userdataType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHTEMPLATEID_DESCRIPTOR)
        field(LAUNCHTEMPLATENAME_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(USERDATATYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.launchTemplateId?.let { field(LAUNCHTEMPLATEID_DESCRIPTOR, it) }
        input.launchTemplateName?.let { field(LAUNCHTEMPLATENAME_DESCRIPTOR, it) }
        input.overrides?.let { listField(OVERRIDES_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable binds each element to its own serializer. An overrides list
                // that is non-null but empty still opens the list field and writes an empty array.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeLaunchTemplateSpecificationOverrideDocument))
            }
        } }
        // The enum is written by its wire string from value, not by its Kotlin name.
        input.userdataType?.let { field(USERDATATYPE_DESCRIPTOR, it.value) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
}
