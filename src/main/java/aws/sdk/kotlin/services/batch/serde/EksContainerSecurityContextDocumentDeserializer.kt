/*
 * Reads a JSON object into an EksContainerSecurityContext. Its six scalar fields, four booleans
 * and two longs, are matched by descriptor index and written straight into a builder. Keys that
 * are absent leave their builder fields unset, and unknown keys are skipped. The loop ends when
 * findNextFieldIndex returns null, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainerSecurityContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksContainerSecurityContextDocument(deserializer: Deserializer): EksContainerSecurityContext {
    val builder = EksContainerSecurityContext.Builder()
    // Each SerialKind must agree with the read call in its branch below: Boolean fields use
    // deserializeBoolean, and Long fields use deserializeLong.
    val ALLOWPRIVILEGEESCALATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowPrivilegeEscalation"))
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnlyRootFilesystem"))
    val RUNASGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runAsGroup"))
    val RUNASNONROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runAsNonRoot"))
    val RUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runAsUser"))

    // Each descriptor's index comes from its registration here, and those indices are what the
    // when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWPRIVILEGEESCALATION_DESCRIPTOR)
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(RUNASGROUP_DESCRIPTOR)
        field(RUNASNONROOT_DESCRIPTOR)
        field(RUNASUSER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch assigns directly, so a repeated key leaves its last value on the
                // builder.
                ALLOWPRIVILEGEESCALATION_DESCRIPTOR.index -> builder.allowPrivilegeEscalation = deserializeBoolean()
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readOnlyRootFilesystem = deserializeBoolean()
                // The group and user IDs are read as Long, so wire values beyond the Int range
                // still fit.
                RUNASGROUP_DESCRIPTOR.index -> builder.runAsGroup = deserializeLong()
                RUNASNONROOT_DESCRIPTOR.index -> builder.runAsNonRoot = deserializeBoolean()
                RUNASUSER_DESCRIPTOR.index -> builder.runAsUser = deserializeLong()
                // A null index means the end of the object; any other unmatched index has its
                // value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees exactly the keys that were present.
    builder.correctErrors()
    return builder.build()
}
