/*
 * Reads an EksContainer JSON object into its builder. Plain strings are assigned directly, and the
 * resources and securityContext objects go to their own document deserializers. The args, command,
 * env and volumeMounts arrays are each gathered by deserializeList into a fresh list. In every one
 * of these arrays a null element is rejected with a DeserializationException naming the field.
 * Keys outside the nine descriptors are skipped, and the builder is finished after the object
 * closes.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainer
import aws.sdk.kotlin.services.batch.model.EksContainerEnvironmentVariable
import aws.sdk.kotlin.services.batch.model.EksContainerVolumeMount
import aws.sdk.kotlin.services.batch.serde.deserializeEksContainerResourceRequirementsDocument
import aws.sdk.kotlin.services.batch.serde.deserializeEksContainerSecurityContextDocument
import aws.sdk.kotlin.services.batch.serde.deserializeEksContainerVolumeMountDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksContainerDocument(deserializer: Deserializer): EksContainer {
    val builder = EksContainer.Builder()
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("args"))
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val ENV_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("env"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val IMAGEPULLPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePullPolicy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resources"))
    val SECURITYCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityContext"))
    val VOLUMEMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeMounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR)
        field(COMMAND_DESCRIPTOR)
        field(ENV_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(IMAGEPULLPOLICY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SECURITYCONTEXT_DESCRIPTOR)
        field(VOLUMEMOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeList returns the lambda's last expression, col0, which is assigned to
                // builder.args. A repeated args key replaces the whole list.
                ARGS_DESCRIPTOR.index -> builder.args = deserializer.deserializeList(ARGS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null element counts as an error: for example, an array of "a"
                        // followed by null throws instead of yielding a list with one element.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'args'.") }
                        col0.add(el0)
                    }
                    col0
                }
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'command'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ENV_DESCRIPTOR.index -> builder.env = deserializer.deserializeList(ENV_DESCRIPTOR) {
                    val col0 = mutableListOf<EksContainerEnvironmentVariable>()
                    while (hasNextElement()) {
                        // deserializeEksContainerEnvironmentVariableDocument is called unqualified
                        // and is not imported, so it resolves within this package.
                        val el0 = if (nextHasValue()) { deserializeEksContainerEnvironmentVariableDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'env'.") }
                        col0.add(el0)
                    }
                    col0
                }
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                // imagePullPolicy is kept as a plain string and is not mapped to an enum.
                IMAGEPULLPOLICY_DESCRIPTOR.index -> builder.imagePullPolicy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The nested helpers read from the same deserializer instance and consume the
                // inner object before the loop asks for the next key.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializeEksContainerResourceRequirementsDocument(deserializer)
                SECURITYCONTEXT_DESCRIPTOR.index -> builder.securityContext = deserializeEksContainerSecurityContextDocument(deserializer)
                VOLUMEMOUNTS_DESCRIPTOR.index -> builder.volumeMounts = deserializer.deserializeList(VOLUMEMOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<EksContainerVolumeMount>()
                    while (hasNextElement()) {
                        // An empty volumeMounts array yields an empty list, not null, since col0
                        // is always returned.
                        val el0 = if (nextHasValue()) { deserializeEksContainerVolumeMountDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'volumeMounts'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
