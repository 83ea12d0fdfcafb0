/*
 * Reads one JSON object into a TaskContainerProperties model by matching each incoming key against
 * a table of field descriptors and filling a builder. Scalar fields are read in place, nested
 * objects go to sibling document deserializers, and arrays are collected element by element into
 * lists. Keys the table does not know are skipped. Once the object is fully consumed, the builder
 * is adjusted with correctErrors and then built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.sdk.kotlin.services.batch.model.MountPoint
import aws.sdk.kotlin.services.batch.model.ResourceRequirement
import aws.sdk.kotlin.services.batch.model.Secret
import aws.sdk.kotlin.services.batch.model.TaskContainerDependency
import aws.sdk.kotlin.services.batch.model.TaskContainerProperties
import aws.sdk.kotlin.services.batch.model.Ulimit
import aws.sdk.kotlin.services.batch.transform.deserializeUlimitDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of the object; it returns only after the
 * whole object, including any skipped unknown keys, has been consumed.
 */
fun deserializeTaskContainerPropertiesDocument(deserializer: Deserializer): TaskContainerProperties {
    // Every property starts unset, so a key absent from the input leaves the matching model
    // property at the builder's default rather than failing.
    val builder = TaskContainerProperties.Builder()
    // Each descriptor pairs a JSON key with its expected kind. The kind decides whether the value
    // is read as a scalar, a nested struct or a list.
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val DEPENDSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dependsOn"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val ESSENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("essential"))
    val FIRELENSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("firelensConfiguration"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))
    val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
    val STARTTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeout"))
    val STOPTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stopTimeout"))
    val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    // Registering the descriptors here is what gives each one the index that findNextFieldIndex
    // later reports. A descriptor left out of this block would never be matched, so its key would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(DEPENDSON_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(ESSENTIAL_DESCRIPTOR)
        field(FIRELENSCONFIGURATION_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(LINUXPARAMETERS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(REPOSITORYCREDENTIALS_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
        field(SECRETS_DESCRIPTOR)
        field(STARTTIMEOUT_DESCRIPTOR)
        field(STOPTIMEOUT_DESCRIPTOR)
        field(ULIMITS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // The struct scope makes findNextFieldIndex, skipValue and the typed deserialize calls below
    // act on this object's fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads one key per pass in input order, so keys may arrive in any order. A
        // repeated key simply overwrites the earlier value on the builder.
        loop@while (true) {
            // The returned index is compared against the descriptor indices. Null means the object
            // has no more keys.
            when (findNextFieldIndex()) {
                // Every list field follows this pattern. An empty array yields an empty list
                // rather than leaving the property unset, and a null element aborts the whole
                // parse. For example, "command": ["sh", null] adds "sh" and then throws
                // DeserializationException on the second element.
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) { val col0 = mutableListOf<String>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'command'.") ; col0.add(el0) }; col0 }
                DEPENDSON_DESCRIPTOR.index -> builder.dependsOn = deserializer.deserializeList(DEPENDSON_DESCRIPTOR) { val col0 = mutableListOf<TaskContainerDependency>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeTaskContainerDependencyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'dependsOn'.") ; col0.add(el0) }; col0 }
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) { val col0 = mutableListOf<KeyValuePair>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeKeyValuePairDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'environment'.") ; col0.add(el0) }; col0 }
                // Booleans and strings are read directly from the current value, with no null
                // check at this level.
                ESSENTIAL_DESCRIPTOR.index -> builder.essential = deserializeBoolean()
                // Nested objects are delegated to their own document deserializer, which consumes
                // the entire sub-object before control returns to this loop.
                FIRELENSCONFIGURATION_DESCRIPTOR.index -> builder.firelensConfiguration = deserializeFirelensConfigurationDocument(deserializer)
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) { val col0 = mutableListOf<MountPoint>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeMountPointDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'mountPoints'.") ; col0.add(el0) }; col0 }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials = deserializeRepositoryCredentialsDocument(deserializer)
                // The element types here are themselves objects, so each non-null element is
                // handed to its document deserializer before being appended.
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = deserializer.deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) { val col0 = mutableListOf<ResourceRequirement>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeResourceRequirementDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'resourceRequirements'.") ; col0.add(el0) }; col0 }
                SECRETS_DESCRIPTOR.index -> builder.secrets = deserializer.deserializeList(SECRETS_DESCRIPTOR) { val col0 = mutableListOf<Secret>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeSecretDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'secrets'.") ; col0.add(el0) }; col0 }
                // Both timeouts are read as Int. A value that does not fit that type fails inside
                // deserializeInt, not here.
                STARTTIMEOUT_DESCRIPTOR.index -> builder.startTimeout = deserializeInt()
                STOPTIMEOUT_DESCRIPTOR.index -> builder.stopTimeout = deserializeInt()
                // Ulimit elements are parsed by the deserializeUlimitDocument imported from the
                // transform package, unlike the other element types.
                ULIMITS_DESCRIPTOR.index -> builder.ulimits = deserializer.deserializeList(ULIMITS_DESCRIPTOR) { val col0 = mutableListOf<Ulimit>(); while (hasNextElement()) { val el0 = if (nextHasValue()) deserializeUlimitDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ulimits'.") ; col0.add(el0) }; col0 }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                // Leaving through the labelled break lets deserializeStruct close the object
                // before the builder is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after all keys have been read, so any adjustment it makes sees the complete
    // set of parsed values.
    builder.correctErrors()
    // The model is built once, from the final state of the builder, after the struct has been
    // fully consumed.
    return builder.build()
}
