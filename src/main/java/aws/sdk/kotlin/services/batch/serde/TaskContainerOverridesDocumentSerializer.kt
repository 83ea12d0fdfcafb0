/*
 * Writes a TaskContainerOverrides value as one JSON object through the given Serializer, emitting
 * only properties that are non-null. Field descriptors are built on every call and registered in
 * the object descriptor. Each list property opens a list field and writes its elements, with
 * nested objects handed to their own document serializers.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TaskContainerOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Serializer.serializeTaskContainerOverridesDocument(input: TaskContainerOverrides) {
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(COMMAND_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
    }
    beginStruct(OBJ_DESCRIPTOR) {
        // Only null skips a list property, so an empty list still opens its list field.
        input.command?.let {
            listField(COMMAND_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.environment?.let {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so that serializeKeyValuePairDocument writes it as a
                    // nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValuePairDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.resourceRequirements?.let {
            listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceRequirementDocument))
                }
            }
        }
    }
}
