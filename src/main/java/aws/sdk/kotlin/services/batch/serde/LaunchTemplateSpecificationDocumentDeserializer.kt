/*
 * Reads a launch template specification JSON object into a LaunchTemplateSpecification through its
 * builder. The ID, name and version are copied as strings, and userdataType goes through
 * UserdataType.fromValue. Each entry of overrides is delegated to
 * deserializeLaunchTemplateSpecificationOverrideDocument on the same deserializer. Fields may
 * arrive in any order and unknown ones are skipped, with correctErrors applied before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LaunchTemplateSpecification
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

/**
 * Consumes one JSON object from the shared deserializer, and the nested override objects are read
 * from it in place.
 */
internal fun deserializeLaunchTemplateSpecificationDocument(deserializer: Deserializer): LaunchTemplateSpecification {
    val builder = LaunchTemplateSpecification.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Dispatch is by registered descriptor index, so any descriptor matched here must also
            // appear in OBJ_DESCRIPTOR above.
            when (findNextFieldIndex()) {
                LAUNCHTEMPLATEID_DESCRIPTOR.index -> builder.launchTemplateId = deserializeString()
                LAUNCHTEMPLATENAME_DESCRIPTOR.index -> builder.launchTemplateName = deserializeString()
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializer.deserializeList(OVERRIDES_DESCRIPTOR) {
                    val col0 = mutableListOf<LaunchTemplateSpecificationOverride>()
                    while (hasNextElement()) {
                        // Elements are read and appended in order, so overrides [A, B] keeps A
                        // before B. A null element throws and discards the list read so far.
                        val el0 = if (nextHasValue()) deserializeLaunchTemplateSpecificationOverrideDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'overrides'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is handed to fromValue, and the builder stores whatever that call
                // returns.
                USERDATATYPE_DESCRIPTOR.index -> builder.userdataType = UserdataType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
