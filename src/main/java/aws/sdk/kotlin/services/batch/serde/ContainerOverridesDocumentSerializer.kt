/*
 * Writes a ContainerOverrides value as a JSON object and emits only the members that are non-null.
 * String lists are written inline, lists of nested structures go through their own document
 * serializers, and instanceType is a plain string. For example, command ["echo","hi"] with every
 * other member null yields an object holding just that command array.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ContainerOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerOverridesDocument(serializer: Serializer, input: ContainerOverrides) {
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check decides whether the key appears at all; a non-null empty list still
        // writes the key with an empty array.
        if (input.command != null) {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in input.command) {
                    serializeString(el0)
                }
            }
        }
        if (input.environment != null) {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el0 in input.environment) {
                    // Each element is wrapped so serializeKeyValuePairDocument writes it as a
                    // nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        if (input.resourceRequirements != null) {
            listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                for (el0 in input.resourceRequirements) {
                    // This uses the same wrapping as environment, with
                    // serializeResourceRequirementDocument writing each element.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceRequirementDocument))
                }
            }
        }
    }
}
