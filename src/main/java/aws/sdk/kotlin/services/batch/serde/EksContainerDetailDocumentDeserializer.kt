/*
 * Reads one JSON object from the given Deserializer into an EksContainerDetail, filling an
 * EksContainerDetail.Builder as it goes. Each field descriptor pairs an expected value kind with
 * an exact JSON member name, and all of them are registered in one object descriptor. The struct
 * loop asks for the next matching field index and dispatches on it. Scalars are read directly,
 * lists element by element, and nested objects are handed to other document deserializers that
 * read from the same deserializer. Once the object has no more members, correctErrors runs on the
 * builder and then build returns the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainerDetail
import aws.sdk.kotlin.services.batch.model.EksContainerEnvironmentVariable
import aws.sdk.kotlin.services.batch.model.EksContainerVolumeMount
import aws.sdk.kotlin.services.batch.transform.deserializeEksContainerEnvironmentVariableDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors are created again on every call, and the when below matches against each one's
 * index, so a descriptor that is not registered in OBJ_DESCRIPTOR can never be matched.
 */
internal fun deserializeEksContainerDetailDocument(deserializer: Deserializer): EksContainerDetail {
    val builder = EksContainerDetail.Builder()

    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("args"))
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val ENV_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("env"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val IMAGEPULLPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePullPolicy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resources"))
    val SECURITYCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityContext"))
    val VOLUMEMOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumeMounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR)
        field(COMMAND_DESCRIPTOR)
        field(ENV_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(IMAGEPULLPOLICY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SECURITYCONTEXT_DESCRIPTOR)
        field(VOLUMEMOUNTS_DESCRIPTOR)
    }

    // Inside this lambda, findNextFieldIndex, hasNextElement, nextHasValue and the read calls go
    // to the struct's field iterator, which moves forward through the object one member at a time.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements keep their JSON order, and a null element fails the whole parse instead
                // of being dropped; for example, ["a", null] throws after "a" has been added.
                ARGS_DESCRIPTOR.index -> builder.args = deserializer.deserializeList(ARGS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'args'.") }
                        col0.add(el0)
                    }
                    col0
                }
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'command'.") }
                        col0.add(el0)
                    }
                    col0
                }
                ENV_DESCRIPTOR.index -> builder.env = deserializer.deserializeList(ENV_DESCRIPTOR) {
                    val col0 = mutableListOf<EksContainerEnvironmentVariable>()
                    while (hasNextElement()) {
                        // Each element is handed to another deserializer that uses the same
                        // deserializer, so each call consumes exactly one object from the array.
                        val el0 = if (nextHasValue()) { deserializeEksContainerEnvironmentVariableDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'env'.") }
                        col0.add(el0)
                    }
                    col0
                }
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                IMAGEPULLPOLICY_DESCRIPTOR.index -> builder.imagePullPolicy = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // Nested structs are read by their own document deserializers at the current
                // position, and the value they return replaces anything already set on the
                // builder.
                RESOURCES_DESCRIPTOR.index -> builder.resources = deserializeEksContainerResourceRequirementsDocument(deserializer)
                SECURITYCONTEXT_DESCRIPTOR.index -> builder.securityContext = deserializeEksContainerSecurityContextDocument(deserializer)
                VOLUMEMOUNTS_DESCRIPTOR.index -> builder.volumeMounts = deserializer.deserializeList(VOLUMEMOUNTS_DESCRIPTOR) {
                    val col0 = mutableListOf<EksContainerVolumeMount>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeEksContainerVolumeMountDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'volumeMounts'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more members and ends the loop. The else
                // branch runs skipValue for member names that are not registered, which consumes
                // their value so the next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every member has been read, so any change it makes to the builder sees
    // the final field values before build creates the immutable result.
    builder.correctErrors()
    return builder.build()
}
