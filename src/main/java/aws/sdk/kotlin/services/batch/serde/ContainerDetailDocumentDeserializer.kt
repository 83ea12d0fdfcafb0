/*
 * Turns one JSON object read from a Smithy Deserializer into a ContainerDetail by filling a
 * ContainerDetail.Builder field by field. It first makes one SdkFieldDescriptor per JSON key it
 * recognizes and registers all of them in an SdkObjectDescriptor. It then walks the object with
 * findNextFieldIndex and dispatches on the returned index. Plain values are read directly, nested
 * objects go to per-type document deserializers, and arrays are gathered element by element with
 * buildList. Unknown keys are skipped, and the loop stops when the index is null. Last,
 * correctErrors runs on the builder, and build produces the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ContainerDetail
import aws.sdk.kotlin.services.batch.transform.deserializeUlimitDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys may arrive in any order, because each one is matched by descriptor index rather than by
 * position. A key that never appears leaves its builder property untouched. A key that appears
 * twice keeps the value read last, because every branch assigns to the builder rather than
 * appending. The builder is local to each call, so two calls share no state.
 */
fun deserializeContainerDetailDocument(deserializer: Deserializer): ContainerDetail {
    val builder = ContainerDetail.Builder()
    // Each descriptor pairs the JSON key name given by JsonSerialName with the kind of value
    // expected there. They are rebuilt on every call. A descriptor used in a when branch below
    // must also be registered with descriptorBuilder, or OBJ_DESCRIPTOR holds no field for that
    // key that findNextFieldIndex could report.
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("command"))
    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val ENABLEEXECUTECOMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableExecuteCommand"))
    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environment"))
    val EPHEMERALSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeralStorage"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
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
    val NETWORKCONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readonlyRootFilesystem"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val REPOSITORYCREDENTIALS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("repositoryCredentials"))
    val RESOURCEREQUIREMENTS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceRequirements"))
    val RUNTIMEPLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("runtimePlatform"))
    val SECRETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("secrets"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
    val ULIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ulimits"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("user"))
    val VCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("vcpus"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    // Each field call registers one descriptor. The index that every when branch compares against
    // belongs to the descriptor as registered here, so adding a key needs both a registration and
    // a matching branch.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(COMMAND_DESCRIPTOR)
    descriptorBuilder.field(CONTAINERINSTANCEARN_DESCRIPTOR)
    descriptorBuilder.field(ENABLEEXECUTECOMMAND_DESCRIPTOR)
    descriptorBuilder.field(ENVIRONMENT_DESCRIPTOR)
    descriptorBuilder.field(EPHEMERALSTORAGE_DESCRIPTOR)
    descriptorBuilder.field(EXECUTIONROLEARN_DESCRIPTOR)
    descriptorBuilder.field(EXITCODE_DESCRIPTOR)
    descriptorBuilder.field(FARGATEPLATFORMCONFIGURATION_DESCRIPTOR)
    descriptorBuilder.field(IMAGE_DESCRIPTOR)
    descriptorBuilder.field(INSTANCETYPE_DESCRIPTOR)
    descriptorBuilder.field(JOBROLEARN_DESCRIPTOR)
    descriptorBuilder.field(LINUXPARAMETERS_DESCRIPTOR)
    descriptorBuilder.field(LOGCONFIGURATION_DESCRIPTOR)
    descriptorBuilder.field(LOGSTREAMNAME_DESCRIPTOR)
    descriptorBuilder.field(MEMORY_DESCRIPTOR)
    descriptorBuilder.field(MOUNTPOINTS_DESCRIPTOR)
    descriptorBuilder.field(NETWORKCONFIGURATION_DESCRIPTOR)
    descriptorBuilder.field(NETWORKINTERFACES_DESCRIPTOR)
    descriptorBuilder.field(PRIVILEGED_DESCRIPTOR)
    descriptorBuilder.field(READONLYROOTFILESYSTEM_DESCRIPTOR)
    descriptorBuilder.field(REASON_DESCRIPTOR)
    descriptorBuilder.field(REPOSITORYCREDENTIALS_DESCRIPTOR)
    descriptorBuilder.field(RESOURCEREQUIREMENTS_DESCRIPTOR)
    descriptorBuilder.field(RUNTIMEPLATFORM_DESCRIPTOR)
    descriptorBuilder.field(SECRETS_DESCRIPTOR)
    descriptorBuilder.field(TASKARN_DESCRIPTOR)
    descriptorBuilder.field(ULIMITS_DESCRIPTOR)
    descriptorBuilder.field(USER_DESCRIPTOR)
    descriptorBuilder.field(VCPUS_DESCRIPTOR)
    descriptorBuilder.field(VOLUMES_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // Inside this block, findNextFieldIndex, deserializeString, deserializeInt, deserializeBoolean
    // and skipValue are members of the struct iterator. The nested helpers are handed the outer
    // deserializer, so they read from the same token stream.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Trace for {"image":"x","foo":1}: the first pass matches IMAGE_DESCRIPTOR.index and
            // sets builder.image to "x". The second pass returns an index that matches no branch,
            // so it falls to else and the value for foo is skipped. The third pass returns null
            // and ends the loop.
            when (findNextFieldIndex()) {
                // An empty JSON array gives an empty list, not an unset property. Any null element
                // inside the array throws DeserializationException, which fails the whole
                // ContainerDetail rather than dropping that one element.
                COMMAND_DESCRIPTOR.index -> builder.command = buildList {
                    deserializer.deserializeList(COMMAND_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false when the next element is JSON null. That case
                            // is sent to the throw, so no null ever reaches add.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'command'.")
                            }
                            add(el0)
                        }
                    }
                }

                // Scalar branches read exactly one value. The next findNextFieldIndex then starts
                // at the following key.
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()

                ENABLEEXECUTECOMMAND_DESCRIPTOR.index -> builder.enableExecuteCommand = deserializeBoolean()

                // Each element object is read by deserializeKeyValuePairDocument from the shared
                // deserializer. That helper must consume the whole element, or hasNextElement
                // would resume mid-object.
                ENVIRONMENT_DESCRIPTOR.index -> builder.environment = buildList {
                    deserializer.deserializeList(ENVIRONMENT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeKeyValuePairDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'environment'.")
                            }
                            add(el0)
                        }
                    }
                }

                // The nested object is consumed by the helper in full before control returns here.
                // The loop relies on that to find the next key of this object.
                EPHEMERALSTORAGE_DESCRIPTOR.index -> builder.ephemeralStorage =
                    deserializeEphemeralStorageDocument(deserializer)

                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()

                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()

                // Same pattern as the other nested objects: the helper reads the whole
                // fargatePlatformConfiguration value from the shared deserializer.
                FARGATEPLATFORMCONFIGURATION_DESCRIPTOR.index -> builder.fargatePlatformConfiguration =
                    deserializeFargatePlatformConfigurationDocument(deserializer)

                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()

                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()

                JOBROLEARN_DESCRIPTOR.index -> builder.jobRoleArn = deserializeString()

                // linuxParameters and logConfiguration below are both whole nested objects handed
                // to their own helpers.
                LINUXPARAMETERS_DESCRIPTOR.index -> builder.linuxParameters =
                    deserializeLinuxParametersDocument(deserializer)

                LOGCONFIGURATION_DESCRIPTOR.index -> builder.logConfiguration =
                    deserializeLogConfigurationDocument(deserializer)

                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()

                MEMORY_DESCRIPTOR.index -> builder.memory = deserializeInt()

                // Same list rule as command: an empty array gives an empty list, and any null
                // element fails the whole read with DeserializationException.
                MOUNTPOINTS_DESCRIPTOR.index -> builder.mountPoints = buildList {
                    deserializer.deserializeList(MOUNTPOINTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeMountPointDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'mountPoints'.")
                            }
                            add(el0)
                        }
                    }
                }

                // networkConfiguration is a nested object, read in full by its helper.
                NETWORKCONFIGURATION_DESCRIPTOR.index -> builder.networkConfiguration =
                    deserializeNetworkConfigurationDocument(deserializer)

                // networkInterfaces follows the same list rule: a null element throws, and an
                // empty array gives an empty list.
                NETWORKINTERFACES_DESCRIPTOR.index -> builder.networkInterfaces = buildList {
                    deserializer.deserializeList(NETWORKINTERFACES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeNetworkInterfaceDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'networkInterfaces'.")
                            }
                            add(el0)
                        }
                    }
                }

                // privileged and readonlyRootFilesystem are read as JSON booleans directly into
                // the builder.
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()

                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readonlyRootFilesystem = deserializeBoolean()

                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()

                // repositoryCredentials is a nested object, read by its helper.
                REPOSITORYCREDENTIALS_DESCRIPTOR.index -> builder.repositoryCredentials =
                    deserializeRepositoryCredentialsDocument(deserializer)

                // resourceRequirements follows the same list rule: a null element throws, and an
                // empty array gives an empty list.
                RESOURCEREQUIREMENTS_DESCRIPTOR.index -> builder.resourceRequirements = buildList {
                    deserializer.deserializeList(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeResourceRequirementDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'resourceRequirements'.")
                            }
                            add(el0)
                        }
                    }
                }

                // runtimePlatform is a nested object, read by its helper.
                RUNTIMEPLATFORM_DESCRIPTOR.index -> builder.runtimePlatform =
                    deserializeRuntimePlatformDocument(deserializer)

                // secrets follows the same list rule: a null element throws, and an empty array
                // gives an empty list.
                SECRETS_DESCRIPTOR.index -> builder.secrets = buildList {
                    deserializer.deserializeList(SECRETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeSecretDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'secrets'.")
                            }
                            add(el0)
                        }
                    }
                }

                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()

                // Unlike the other element helpers here, deserializeUlimitDocument is imported
                // from the transform package. The list rules are unchanged: a null element throws,
                // and an empty array gives an empty list.
                ULIMITS_DESCRIPTOR.index -> builder.ulimits = buildList {
                    deserializer.deserializeList(ULIMITS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUlimitDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ulimits'.")
                            }
                            add(el0)
                        }
                    }
                }

                USER_DESCRIPTOR.index -> builder.user = deserializeString()

                // vcpus, like memory and exitCode, is read with deserializeInt.
                VCPUS_DESCRIPTOR.index -> builder.vcpus = deserializeInt()

                // volumes is the last registered list, with the same null-element rule as the
                // others.
                VOLUMES_DESCRIPTOR.index -> builder.volumes = buildList {
                    deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeVolumeDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'volumes'.")
                            }
                            add(el0)
                        }
                    }
                }

                // null marks the end of the object and leaves the labeled loop. Any other
                // unmatched index means a key with no branch here. skipValue discards that key's
                // whole value, including any nested object or array, so the stream stays aligned
                // for the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees the fully populated
    // builder. It also runs before build, so whatever it sets on the builder is part of the
    // returned ContainerDetail.
    builder.correctErrors()
    // build is called once per call on this call's own builder, so each call returns its own
    // ContainerDetail.
    return builder.build()
}
