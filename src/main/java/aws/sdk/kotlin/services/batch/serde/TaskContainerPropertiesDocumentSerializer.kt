/*
 * Writes a TaskContainerProperties value as a JSON object with up to nineteen keys, one for each
 * descriptor registered in OBJ_DESCRIPTOR. Scalars go straight through field, and nested
 * structures are handed to their own document serializers. Each list is written with listField,
 * and every element is wrapped by asSdkSerializable so that its document serializer runs inside
 * the array. Members that are null are not written, so an input with only image set becomes an
 * object holding just that key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TaskContainerProperties
import aws.sdk.kotlin.services.batch.transform.serializeUlimitDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTaskContainerPropertiesDocument(serializer: Serializer, input: TaskContainerProperties) {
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Lists use an explicit null check rather than ?.let, and the check lets input.command be
        // iterated directly as non-null. A non-null empty list still writes the key with an empty
        // array, while a null list omits the key.
        if (input.command != null) {
            listField(COMMAND_DESCRIPTOR) {
                // Strings are written in list order with no filtering or deduplication.
                for (el0 in input.command) {
                    serializeString(el0)
                }
            }
        }
        if (input.dependsOn != null) {
            listField(DEPENDSON_DESCRIPTOR) {
                for (el0 in input.dependsOn) {
                    // asSdkSerializable pairs each element with its document serializer, so the
                    // list writer can emit it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTaskContainerDependencyDocument))
                }
            }
        }
        if (input.environment != null) {
            listField(ENVIRONMENT_DESCRIPTOR) {
                for (el0 in input.environment) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuePairDocument))
                }
            }
        }
        // Booleans are written only when set: false is sent explicitly, while null omits the key.
        input.essential?.let { field(ESSENTIAL_DESCRIPTOR, it) }
        input.firelensConfiguration?.let { field(FIRELENSCONFIGURATION_DESCRIPTOR, it, ::serializeFirelensConfigurationDocument) }
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        input.linuxParameters?.let { field(LINUXPARAMETERS_DESCRIPTOR, it, ::serializeLinuxParametersDocument) }
        input.logConfiguration?.let { field(LOGCONFIGURATION_DESCRIPTOR, it, ::serializeLogConfigurationDocument) }
        if (input.mountPoints != null) {
            listField(MOUNTPOINTS_DESCRIPTOR) {
                for (el0 in input.mountPoints) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMountPointDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.privileged?.let { field(PRIVILEGED_DESCRIPTOR, it) }
        input.readonlyRootFilesystem?.let { field(READONLYROOTFILESYSTEM_DESCRIPTOR, it) }
        input.repositoryCredentials?.let { field(REPOSITORYCREDENTIALS_DESCRIPTOR, it, ::serializeRepositoryCredentialsDocument) }
        if (input.resourceRequirements != null) {
            listField(RESOURCEREQUIREMENTS_DESCRIPTOR) {
                for (el0 in input.resourceRequirements) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceRequirementDocument))
                }
            }
        }
        if (input.secrets != null) {
            listField(SECRETS_DESCRIPTOR) {
                for (el0 in input.secrets) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSecretDocument))
                }
            }
        }
        // Timeouts are written as given, and no range check is applied here, so zero or negative
        // values pass through unchanged.
        input.startTimeout?.let { field(STARTTIMEOUT_DESCRIPTOR, it) }
        input.stopTimeout?.let { field(STOPTIMEOUT_DESCRIPTOR, it) }
        if (input.ulimits != null) {
            listField(ULIMITS_DESCRIPTOR) {
                for (el0 in input.ulimits) {
                    // serializeUlimitDocument is imported from the transform package, while the
                    // other element serializers here are referenced unqualified from this package.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUlimitDocument))
                }
            }
        }
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }
}
