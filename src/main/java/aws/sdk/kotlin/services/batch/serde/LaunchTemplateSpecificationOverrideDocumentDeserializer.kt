/*
 * Reads one JSON object into a LaunchTemplateSpecificationOverride by filling a builder field by
 * field. Each JSON key is registered with its descriptor inside OBJ_DESCRIPTOR. The loop asks the
 * struct reader for the index of the next field present and dispatches on it. Keys that are not
 * known are skipped. The loop ends when no field remains, and the builder is then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LaunchTemplateSpecificationOverride
import aws.sdk.kotlin.services.batch.model.UserdataType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeLaunchTemplateSpecificationOverrideDocument(deserializer: Deserializer): LaunchTemplateSpecificationOverride  {
    val builder = LaunchTemplateSpecificationOverride.Builder()
    // The descriptors are rebuilt on every call, and the same instances must be registered below
    // and compared in the when, because each match is by descriptor index.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LAUNCHTEMPLATEID_DESCRIPTOR.index -> builder.launchTemplateId = deserializeString()
                LAUNCHTEMPLATENAME_DESCRIPTOR.index -> builder.launchTemplateName = deserializeString()
                // Each list element must carry a value. An explicit null element throws
                // DeserializationException, so the whole object fails instead of holding a list
                // with a gap.
                TARGETINSTANCETYPES_DESCRIPTOR.index -> builder.targetInstanceTypes = deserializer.deserializeList(TARGETINSTANCETYPES_DESCRIPTOR) {val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        }
                        else throw DeserializationException("Invalid server response, missing required field from 'targetInstanceTypes'.")
                        col0.add(el0)
                    }
                    col0}
                // The enum arrives as its wire string and is mapped through
                // UserdataType.fromValue.
                USERDATATYPE_DESCRIPTOR.index -> builder.userdataType = deserializeString().let { UserdataType.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object has no more fields. Any other unmatched index is
                // skipped so the reader stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
