/*
 * Reads one JSON object into a ContainerProperties value. A field descriptor is made for each
 * supported key, and all of them are registered in one object descriptor. The loop then asks the
 * deserializer for the next field index and sends each match to one of three reads: a scalar read,
 * a nested document deserializer, or a list loop. Results build up in a shared builder. Keys
 * without a matching branch are skipped, and fields never seen stay unset. Once the object ends,
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.sdk.kotlin.services.batch.model.MountPoint
import aws.sdk.kotlin.services.batch.model.ResourceRequirement
import aws.sdk.kotlin.services.batch.model.Secret
import aws.sdk.kotlin.services.batch.model.Ulimit
import aws.sdk.kotlin.services.batch.model.Volume
import aws.sdk.kotlin.services.batch.transform.deserializeUlimitDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of a JSON object. Key order in the input does
 * not matter, because each branch is chosen by index. If a key appears twice, the later value
 * overwrites the earlier one on the builder.
 */
fun deserializeContainerPropertiesDocument(deserializer: Deserializer): ContainerProperties {
    val builder = ContainerProperties.Builder()
    // Each descriptor pairs a SerialKind with the exact JSON key it matches, such as "command". A
    // misspelled name here would make that key fall to skipValue and never reach the builder. The
    // descriptors are created again on every call.
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val FARGATEPLATFORMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fargatePlatformConfiguration"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val JOBROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobRoleArn"))
    val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))
    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))
    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))
    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))
    val REPOSITORYCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))
    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
    val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    val VCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("vcpus"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))

    // Registering a descriptor here is what lets findNextFieldIndex report its index for the
    // branches below. A descriptor left out of this block would never match, so its branch would
    // never run.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
        field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(EPHEMERALSTORAGE_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(FARGATEPLATFORMCONFIGURATION_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(JOBROLEARN_DESCRIPTOR)
        field(LINUXPARAMETERS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(REPOSITORYCREDENTIALS_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
        field(RUNTIMEPLATFORM_DESCRIPTOR)
        field(SECRETS_DESCRIPTOR)
        field(ULIMITS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
        field(VCPUS_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }

    // deserializeStruct opens the object scope, and the lambda runs with a field iterator as its
    // receiver. Unqualified calls such as findNextFieldIndex, deserializeString and skipValue go
    // to that iterator. Nested document and list readers are handed the outer deserializer, so
    // they continue reading the same stream.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null result means the object has closed. Any other index either matches one branch
            // or falls through to skipValue.
            when (findNextFieldIndex()) {
                // For a list of size n, hasNextElement is true n times. A JSON null element makes
                // nextHasValue false and throws, so ["a", null] fails the whole read rather than
                // dropping the null. An empty array yields an empty list, not null, so the builder
                // field is still set.
                COMMAND_DESCRIPTOR.index -> builder.command = deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'command'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Scalar fields are read straight from the iterator, and each read consumes
                // exactly one JSON value.
                ENABLEEXECUTECOMMAND_DESCRIPTOR.index -> builder.enableExecuteCommand = deserializeBoolean()
                // Each element is read as a full KeyValuePair object by its own document
                // deserializer. The same null check applies as for command: one null entry aborts
                // the whole ContainerProperties read.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'environment'.")
                        val el0 = deserializeKeyValuePairDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Nested objects are delegated whole. The called function must consume the entire
                // nested object so that the next findNextFieldIndex starts at the following key.
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                FARGATEPLATFORMCONFIGURATION_DESCRIPTOR.index -> builder.fargatePlatformConfiguration = deserializeFargatePlatformConfigurationDocument(deserializer)
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                JOBROLEARN_DESCRIPTOR.index -> builder.jobRoleArn = deserializeString()
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                // memory and vcpus are read as Int values.
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                // Same list pattern as environment, with each element read as a MountPoint object.
                // The error message names the key so a failure can be traced to this list.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<MountPoint>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'mountPoints'.")
                        val el0 = deserializeMountPointDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials = deserializeRepositoryCredentialsDocument(deserializer)
                // Each element is read as a ResourceRequirement object, using the same null check
                // and empty-array behaviour as the other lists.
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = deserializer.deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceRequirement>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'resourceRequirements'.")
                        val el0 = deserializeResourceRequirementDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                RUNTIMEPLATFORM_DESCRIPTOR.index -> builder.runtimePlatform = deserializeRuntimePlatformDocument(deserializer)
                // Each element is read as a Secret object. A null entry throws rather than being
                // skipped.
                SECRETS_DESCRIPTOR.index -> builder.secrets = deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Secret>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'secrets'.")
                        val el0 = deserializeSecretDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Each element is read as a Ulimit object. Its reader comes from the import from
                // the transform package, unlike the other element readers, which are called
                // unqualified.
                ULIMITS_DESCRIPTOR.index -> builder.ulimits = deserializer.deserializeList(ULIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<Ulimit>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ulimits'.")
                        val el0 = deserializeUlimitDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                VCPUS_DESCRIPTOR.index -> builder.vcpus = deserializeInt()
                // Each element is read as a Volume object. As with every list here, reaching this
                // branch sets the field even when the array is empty.
                VOLUMES_DESCRIPTOR.index -> builder.volumes = deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                    val col0 = mutableListOf<Volume>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'volumes'.")
                        val el0 = deserializeVolumeDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the final value of each field,
    // including those left unset, just before build.
    builder.correctErrors()
    // Fields whose keys never appeared keep whatever value the builder holds by default.
    return builder.build()
}
