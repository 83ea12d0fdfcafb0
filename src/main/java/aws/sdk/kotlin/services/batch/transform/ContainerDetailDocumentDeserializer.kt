/*
 * Turns one JSON object from an AWS Batch response into a ContainerDetail model by streaming
 * through its keys once. A single function builds a field descriptor for each of the 28 known keys
 * and registers them in an object descriptor, which gives each descriptor the index that the read
 * loop later matches on. Scalar keys are read directly into a shared ContainerDetail.Builder.
 * Nested objects and list elements go to the per-type deserialize…Document helpers, which keep
 * reading from the same Deserializer. Once the object ends, the builder is turned into the
 * immutable result, and any key that never appeared is left unset.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ContainerDetail
import aws.sdk.kotlin.services.batch.model.KeyValuePair
import aws.sdk.kotlin.services.batch.model.MountPoint
import aws.sdk.kotlin.services.batch.model.NetworkInterface
import aws.sdk.kotlin.services.batch.model.ResourceRequirement
import aws.sdk.kotlin.services.batch.model.Secret
import aws.sdk.kotlin.services.batch.model.Ulimit
import aws.sdk.kotlin.services.batch.model.Volume
import aws.sdk.kotlin.services.batch.serde.deserializeEphemeralStorageDocument
import aws.sdk.kotlin.services.batch.serde.deserializeFargatePlatformConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeKeyValuePairDocument
import aws.sdk.kotlin.services.batch.serde.deserializeLinuxParametersDocument
import aws.sdk.kotlin.services.batch.serde.deserializeLogConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeMountPointDocument
import aws.sdk.kotlin.services.batch.serde.deserializeNetworkConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeNetworkInterfaceDocument
import aws.sdk.kotlin.services.batch.serde.deserializeResourceRequirementDocument
import aws.sdk.kotlin.services.batch.serde.deserializeRuntimePlatformDocument
import aws.sdk.kotlin.services.batch.serde.deserializeSecretDocument
import aws.sdk.kotlin.services.batch.serde.deserializeVolumeDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads exactly one JSON object from the deserializer's current position and returns the built
 * ContainerDetail. Whatever follows the object is left for the caller, and errors from the
 * underlying Deserializer propagate unchanged.
 */
public fun deserializeContainerDetailDocument(deserializer: Deserializer): ContainerDetail {
    // Holds values as they are read. Because each setter simply overwrites, a key that appears
    // twice keeps its last value, and a key that never appears stays null in the result.
    val builder = ContainerDetail.Builder()
    // Each descriptor pairs a SerialKind with the exact JSON key name, which must match the wire
    // name character for character. A misspelt name would send that key to skipValue and silently
    // drop it.
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))

    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))

    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))

    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))

    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))

    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))

    // Descriptors are created anew on every call, so their indexes are assigned fresh each time
    // OBJ_DESCRIPTOR is built below.
    val FARGATEPLATFORMCONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fargatePlatformConfiguration"))

    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))

    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))

    val JOBROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobRoleArn"))

    val LINUXPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("linuxParameters"))

    val LOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logConfiguration"))

    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))

    val MEMORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("memory"))

    val MOUNTPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("mountPoints"))

    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))

    val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))

    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))

    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))

    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))

    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))

    val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))

    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))

    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))

    val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))

    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))

    val VCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("vcpus"))

    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))

    // Registering the fields here gives each descriptor its index in registration order, for
    // example command 0 and volumes 27. This must happen before the loop, because the `when`
    // branches compare against those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(COMMAND_DESCRIPTOR)
        field(CONTAINERINSTANCEARN_DESCRIPTOR)
        field(ENVIRONMENT_DESCRIPTOR)
        field(EPHEMERALSTORAGE_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(FARGATEPLATFORMCONFIGURATION_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(JOBROLEARN_DESCRIPTOR)
        field(LINUXPARAMETERS_DESCRIPTOR)
        field(LOGCONFIGURATION_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(MEMORY_DESCRIPTOR)
        field(MOUNTPOINTS_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(NETWORKINTERFACES_DESCRIPTOR)
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
        field(RUNTIMEPLATFORM_DESCRIPTOR)
        field(SECRETS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(ULIMITS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
        field(VCPUS_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }

    // deserializeStruct opens the object and runs the block with a field iterator as receiver.
    // Calls such as findNextFieldIndex, deserializeString and deserializeList therefore act on
    // that iterator.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label is needed because a plain break inside a `when` branch cannot be used to leave
        // the enclosing loop here.
        loop@while (true) {
            // The iterator advances to the next key and returns the index of the matching
            // descriptor. It returns null once the closing brace is reached, and an index matching
            // no branch for an unknown key.
            when (findNextFieldIndex()) {
                // Each list branch follows the same pattern: it collects non-null elements in
                // order and drops JSON nulls. For example, ["sh", null, "-c"] becomes ["sh",
                // "-c"], and [] becomes an empty list rather than null.
                COMMAND_DESCRIPTOR.index -> builder.command = deserializeList(COMMAND_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // Consuming the null token advances the element iterator past it, and
                            // `continue` then skips the add. Leaving out deserializeNull would
                            // leave the token unread for the next hasNextElement call.
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }

                // ARN strings are stored as read, with no format check in this code.
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = deserializeList(ENVIRONMENT_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValuePair>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Elements are parsed by handing the shared deserializer to the
                            // KeyValuePair helper, which reads one nested object at the current
                            // stream position.
                            deserializeKeyValuePairDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A nested struct value is delegated to its helper, which consumes the whole
                // sub-object before control returns to this loop.
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                // exitCode is read as an Int, and any range or format problem is left to
                // deserializeInt.
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                FARGATEPLATFORMCONFIGURATION_DESCRIPTOR.index -> builder.fargatePlatformConfiguration = deserializeFargatePlatformConfigurationDocument(deserializer)
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                JOBROLEARN_DESCRIPTOR.index -> builder.jobRoleArn = deserializeString()
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
                // memory and vcpus, read further below, are plain Ints taken as given, with no
                // unit conversion or bounds applied here.
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<MountPoint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeMountPointDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Both networkConfiguration and the networkInterfaces list below are read by their
                // own helpers, so their inner key names are handled there.
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                NETWORKINTERFACES_DESCRIPTOR.index -> builder.networkInterfaces = deserializeList(NETWORKINTERFACES_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkInterface>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeNetworkInterfaceDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // privileged and readonlyRootFilesystem take JSON booleans through
                // deserializeBoolean.
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // Each ResourceRequirement element is parsed by its helper, and null entries are
                // skipped as in the other list branches.
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceRequirement>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeResourceRequirementDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                RUNTIMEPLATFORM_DESCRIPTOR.index -> builder.runtimePlatform = deserializeRuntimePlatformDocument(deserializer)
                // Secret elements follow the same null-skipping pattern, so a list made only of
                // nulls yields an empty list.
                SECRETS_DESCRIPTOR.index -> builder.secrets = deserializeList(SECRETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Secret>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeSecretDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                // Ulimit elements are parsed by deserializeUlimitDocument with the same shared
                // deserializer.
                ULIMITS_DESCRIPTOR.index -> builder.ulimits = deserializeList(ULIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<Ulimit>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeUlimitDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                VCPUS_DESCRIPTOR.index -> builder.vcpus = deserializeInt()
                // volumes is the last registered field, so this branch matches the highest
                // descriptor index.
                VOLUMES_DESCRIPTOR.index -> builder.volumes = deserializeList(VOLUMES_DESCRIPTOR) {
                    val col0 = mutableListOf<Volume>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeVolumeDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the loop at the object's end. Any other unmatched index falls
                // to skipValue, which discards the unknown key's whole value so the next
                // findNextFieldIndex starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the loop has consumed the full object, so the result reflects
    // every key that was read.
    return builder.build()
}
