/*
 * Writes an EksContainerOverride as a JSON object. image is a string, and command and args are
 * arrays of strings. env is an array of nested objects written by
 * serializeEksContainerEnvironmentVariableDocument, and resources is a nested object written by
 * serializeEksContainerResourceRequirementsDocument. Any property that is null is left out.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerOverride
import aws.sdk.kotlin.services.batch.serde.serializeEksContainerResourceRequirementsDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEksContainerOverrideDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: EksContainerOverride) {
    val argsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("args"))
    val commandDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val envDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("env"))
    val imageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val resourcesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resources"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(argsDescriptor)
        field(commandDescriptor)
        field(envDescriptor)
        field(imageDescriptor)
        field(resourcesDescriptor)
    }

        // Fields are written in the order of the calls below, with image first, not in the order
        // they were registered on the descriptor.
        serializer.serializeStruct(objDescriptor) {
            input.image?.let { field(imageDescriptor, it) }
            // Only null is skipped, so an empty list is still written, as an empty array.
            input.command?.let { list ->
                    listField(commandDescriptor) {
                        for (el in list) {
                            serializeString(el)
                        }
                    }
                }
            input.args?.let { list ->
                    listField(argsDescriptor) {
                        for (el in list) {
                            serializeString(el)
                        }
                    }
                }
            input.env?.let { list ->
                    listField(envDescriptor) {
                        for (el in list) {
                            // Each element is wrapped with its own serializer so that it is
                            // written as a nested object inside the array.
                            serializeSdkSerializable(el.asSdkSerializable(::serializeEksContainerEnvironmentVariableDocument))
                        }
                    }
                }
            // The referenced function writes the nested struct's keys inside the "resources" key.
            input.resources?.let { field(resourcesDescriptor, it, ::serializeEksContainerResourceRequirementsDocument) }
        }
}
