/*
 * Reads one JSON object describing a container's properties and turns it into a
 * ContainerProperties value. Each descriptor pairs a JSON key with the kind of value it holds, and
 * the object descriptor registers them all so the struct reader can map incoming keys to field
 * indexes. A loop asks for the next known field, dispatches on its index, reads scalars directly,
 * hands nested objects to per-type helper functions and collects arrays element by element. Every
 * result goes into one shared builder, which is built only after the object's end is reached.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.serde.deserializeEphemeralStorageDocument
import aws.sdk.kotlin.services.batch.serde.deserializeFargatePlatformConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeKeyValuePairDocument
import aws.sdk.kotlin.services.batch.serde.deserializeLinuxParametersDocument
import aws.sdk.kotlin.services.batch.serde.deserializeLogConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeMountPointDocument
import aws.sdk.kotlin.services.batch.serde.deserializeNetworkConfigurationDocument
import aws.sdk.kotlin.services.batch.serde.deserializeResourceRequirementDocument
import aws.sdk.kotlin.services.batch.serde.deserializeRuntimePlatformDocument
import aws.sdk.kotlin.services.batch.serde.deserializeSecretDocument
import aws.sdk.kotlin.services.batch.serde.deserializeVolumeDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeContainerPropertiesDocument(deserializer: Deserializer): ContainerProperties {
    // Fields absent from the JSON are never assigned, so they keep whatever the builder holds by
    // default; a key that appears twice is assigned twice and the later value wins.
    val builder = ContainerProperties.Builder()
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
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
    val RESOURCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))
    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
    val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    val VCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("vcpus"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    // Only fields registered here can be reported by findNextFieldIndex, so each when branch below
    // depends on its descriptor appearing in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMAND_DESCRIPTOR)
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
        field(RESOURCEREQUIREMENTS_DESCRIPTOR)
        field(RUNTIMEPLATFORM_DESCRIPTOR)
        field(SECRETS_DESCRIPTOR)
        field(ULIMITS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
        field(VCPUS_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }

    // The lambda runs inside the object, so the scalar reads below (deserializeString,
    // deserializeInt, deserializeBoolean) consume the value of the key just matched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys arrive in whatever order the JSON uses, not the order of registration, which is
            // why each value is routed by its index rather than read in sequence.
            when(findNextFieldIndex()) {
                COMMAND_DESCRIPTOR.index -> {
                    // buildList collects into a fresh list that replaces any earlier command, so
                    // an empty JSON array yields an empty list rather than leaving the field
                    // unset.
                    builder.command = buildList {
                        deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A JSON null element is consumed by deserializeNull and dropped,
                                // so ["echo", null, "hi"] becomes a two-item list, and the loop
                                // stops when hasNextElement reports the closing bracket.
                                if (nextHasValue()) { add(deserializeString()) } else { deserializeNull() }
                            }
                        }
                    }
                }

                ENVIRONMENT_DESCRIPTOR.index -> {
                    builder.environment = buildList {
                        deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Each element is an object read by its own helper, which is
                                // passed the same deserializer and continues from the current
                                // position in the stream.
                                if (nextHasValue()) { add(deserializeKeyValuePairDocument(deserializer)) } else { deserializeNull() }
                            }
                        }
                    }
                }

                // The nested object's fields are read by the helper, and once it returns, the loop
                // resumes at the next key of this object.
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage = deserializeEphemeralStorageDocument(deserializer)
                // The value is stored as read, with no check on its format.
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                FARGATEPLATFORMCONFIGURATION_DESCRIPTOR.index -> builder.fargatePlatformConfiguration = deserializeFargatePlatformConfigurationDocument(deserializer)
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                JOBROLEARN_DESCRIPTOR.index -> builder.jobRoleArn = deserializeString()
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters = deserializeLinuxParametersDocument(deserializer)
                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration = deserializeLogConfigurationDocument(deserializer)
                // Memory is read as an integer, so a fractional number such as 512.5 will not be
                // read as a valid value.
                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()
                MOUNTPOINTS_DESCRIPTOR.index -> {
                    builder.mountPoints = buildList {
                        deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) { add(deserializeMountPointDocument(deserializer)) } else { deserializeNull() }
                            }
                        }
                    }
                }

                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration = deserializeNetworkConfigurationDocument(deserializer)
                // Only a JSON boolean is expected here; a quoted string such as "true" will not be
                // read as a valid value.
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()
                // The list branches for resource requirements, secrets, ulimits and volumes follow
                // the same pattern as mount points: nulls are skipped and each object is read by
                // its helper.
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> {
                    builder.resourceRequirements = buildList {
                        deserializer.deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) { add(deserializeResourceRequirementDocument(deserializer)) } else { deserializeNull() }
                            }
                        }
                    }
                }

                RUNTIMEPLATFORM_DESCRIPTOR.index -> builder.runtimePlatform = deserializeRuntimePlatformDocument(deserializer)
                SECRETS_DESCRIPTOR.index -> {
                    builder.secrets = buildList {
                        deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) { add(deserializeSecretDocument(deserializer)) } else { deserializeNull() }
                            }
                        }
                    }
                }

                ULIMITS_DESCRIPTOR.index -> {
                    builder.ulimits = buildList {
                        deserializer.deserializeList(ULIMITS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // Ulimit entries are read by a helper of the same form as the
                                // other element readers in this function.
                                if (nextHasValue()) { add(deserializeUlimitDocument(deserializer)) } else { deserializeNull() }
                            }
                        }
                    }
                }

                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                VCPUS_DESCRIPTOR.index -> builder.vcpus = deserializeInt()
                VOLUMES_DESCRIPTOR.index -> {
                    builder.volumes = buildList {
                        deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                if (nextHasValue()) { add(deserializeVolumeDocument(deserializer)) } else { deserializeNull() }
                            }
                        }
                    }
                }

                // A null index means the object has ended, so the labelled break leaves the while
                // loop instead of only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the closing brace has been consumed, so a parse failure part
    // way through throws before any ContainerProperties is returned.
    return builder.build()
}
