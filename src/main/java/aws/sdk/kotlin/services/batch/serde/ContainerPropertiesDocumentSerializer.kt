/*
 * Writes a ContainerProperties value as one JSON object through the given Serializer. Each member
 * gets a field descriptor that sets its JSON key and value kind. All descriptors are registered in
 * an object descriptor, then a struct is opened and only the non-null members are written. Scalars
 * go straight to field, while lists are opened with listField and each element is written as a
 * string or as a nested object by a per-element document serializer. Nested structs are handed to
 * field together with a reference to their own serializer function.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ContainerProperties
import aws.sdk.kotlin.services.batch.transform.serializeUlimitDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local vals, so they are built again on every call rather than shared between
 * calls.
 */
internal fun Serializer.serializeContainerPropertiesDocument(input: ContainerProperties) {
    // The JsonSerialName string is the literal key in the output, so editing it changes the key
    // that is sent. SerialKind states what type of value follows the key.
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

    // The 24 fields are registered in alphabetical order. A new member needs a descriptor above, a
    // registration here and a write in the block below.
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
    // Keys come out in the order of the writes in this block, not the registration order. For
    // example, an input holding only image "busybox" and memory 512 yields
    // {"image":"busybox","memory":512}. A null member is skipped, so it never appears as a JSON
    // null.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        input.vcpus?.let { field(VCPUS_DESCRIPTOR, it) }
        input.memory?.let { field(MEMORY_DESCRIPTOR, it) }
        // listField is opened whenever the list is non-null, so an empty command list still writes
        // the key with an empty array, while a null list writes nothing.
        input.command?.let {
            listField(COMMAND_DESCRIPTOR) {
                for (el in it) {
                    serializeString(el)
                }
            }
        }
        input.jobRoleArn?.let { field(JOBROLEARN_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.volumes?.let {
            listField(VOLUMES_DESCRIPTOR) {
                for (el in it) {
                    // asSdkSerializable pairs each element with serializeVolumeDocument, so the
                    // list writer can emit the element as a nested JSON object.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeVolumeDocument))
                }
            }
        }
        input.environment?.let {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeKeyValuePairDocument))
                }
            }
        }
        input.mountPoints?.let {
            listField(MOUNTPOINTS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeMountPointDocument))
                }
            }
        }
        // The Boolean is tested only for null, so an explicit false is written and stays distinct
        // from an absent value.
        input.readonlyRootFilesystem?.let { field(READONLYROOTFILESYSTEM_DESCRIPTOR, it) }
        input.privileged?.let { field(PRIVILEGED_DESCRIPTOR, it) }
        input.ulimits?.let {
            listField(ULIMITS_DESCRIPTOR) {
                for (el in it) {
                    // serializeUlimitDocument is imported from the transform package. The other
                    // element serializers are unqualified and unimported, so they resolve within
                    // this serde package.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeUlimitDocument))
                }
            }
        }
        input.user?.let { field(USER_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.resourceRequirements?.let {
            listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeResourceRequirementDocument))
                }
            }
        }
        // The three-argument field form writes a nested object by passing the value to the given
        // function, here serializeLinuxParametersDocument.
        input.linuxParameters?.let { field(LINUXPARAMETERS_DESCRIPTOR, it, ::serializeLinuxParametersDocument) }
        input.logConfiguration?.let { field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
        input.secrets?.let {
            listField(SECRETS_DESCRIPTOR) {
                for (el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeSecretDocument))
                }
            }
        }
        // Like the other struct members, networkConfiguration is written only when set, and its
        // inner keys come from serializeNetworkConfigurationDocument.
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeNetworkConfigurationDocument) }
        input.fargatePlatformConfiguration?.let { field(FARGATEPLATFORMCONFIGURATION_DESCRIPTOR, it, ::serializeFargatePlatformConfigurationDocument) }
        input.enableExecuteCommand?.let { field(ENABLEEXECUTECOMMAND_DESCRIPTOR, it) }
        input.ephemeralStorage?.let { field(EPHEMERALSTORAGE_DESCRIPTOR, it, ::serializeEphemeralStorageDocument) }
        input.runtimePlatform?.let { field(RUNTIMEPLATFORM_DESCRIPTOR, it, ::serializeRuntimePlatformDocument) }
        // repositoryCredentials is registered in the middle of the descriptor but is the last key
        // written, because output order follows this block.
        input.repositoryCredentials?.let { field(REPOSITORYCREDENTIALS_DESCRIPTOR, it, ::serializeRepositoryCredentialsDocument) }
    }
}
