/*
 * Writes an EksContainerSecurityContext as a structure of four Boolean flags and two Long-kind
 * ids. The flags are allowPrivilegeEscalation, privileged, readOnlyRootFilesystem and
 * runAsNonRoot; the ids are runAsGroup and runAsUser. Field descriptors are rebuilt on each call,
 * and only the serializeStruct block writes output. Each field is written independently of the
 * others.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainerSecurityContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksContainerSecurityContextDocument(serializer: Serializer, input: EksContainerSecurityContext) {
    val ALLOWPRIVILEGEESCALATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowPrivilegeEscalation"))
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnlyRootFilesystem"))
    val RUNASGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runAsGroup"))
    val RUNASNONROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runAsNonRoot"))
    val RUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runAsUser"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWPRIVILEGEESCALATION_DESCRIPTOR)
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(RUNASGROUP_DESCRIPTOR)
        field(RUNASNONROOT_DESCRIPTOR)
        field(RUNASUSER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is omitted. A flag set to false is still written as false, and a runAsUser of
        // 0 is written as 0, so explicit false or zero values stay distinct from unset ones.
        input.allowPrivilegeEscalation?.let { field(ALLOWPRIVILEGEESCALATION_DESCRIPTOR, it) }
        input.privileged?.let { field(PRIVILEGED_DESCRIPTOR, it) }
        input.readOnlyRootFilesystem?.let { field(READONLYROOTFILESYSTEM_DESCRIPTOR, it) }
        input.runAsGroup?.let { field(RUNASGROUP_DESCRIPTOR, it) }
        input.runAsNonRoot?.let { field(RUNASNONROOT_DESCRIPTOR, it) }
        input.runAsUser?.let { field(RUNASUSER_DESCRIPTOR, it) }
    }
}
