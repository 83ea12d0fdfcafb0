/*
 * Reads a JSON object into an EksContainerSecurityContext through its builder, matching three
 * boolean keys and two long keys by descriptor index. Keys are taken in whatever order the input
 * gives them. The builder is built once the object has been fully read.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerSecurityContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksContainerSecurityContextDocument(deserializer: Deserializer): EksContainerSecurityContext {
    val builder = EksContainerSecurityContext.Builder()
    val PRIVILEGED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("privileged"))
    val READONLYROOTFILESYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnlyRootFilesystem"))
    val RUNASGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runAsGroup"))
    val RUNASNONROOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("runAsNonRoot"))
    val RUNASUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("runAsUser"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIVILEGED_DESCRIPTOR)
        field(READONLYROOTFILESYSTEM_DESCRIPTOR)
        field(RUNASGROUP_DESCRIPTOR)
        field(RUNASNONROOT_DESCRIPTOR)
        field(RUNASUSER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key absent from the input leaves its builder property untouched, and a repeated
            // key keeps the value read last.
            when (findNextFieldIndex()) {
                PRIVILEGED_DESCRIPTOR.index -> builder.privileged = deserializeBoolean()
                READONLYROOTFILESYSTEM_DESCRIPTOR.index -> builder.readOnlyRootFilesystem = deserializeBoolean()
                RUNASGROUP_DESCRIPTOR.index -> builder.runAsGroup = deserializeLong()
                RUNASNONROOT_DESCRIPTOR.index -> builder.runAsNonRoot = deserializeBoolean()
                RUNASUSER_DESCRIPTOR.index -> builder.runAsUser = deserializeLong()
                // The loop ends only when findNextFieldIndex returns null. Unknown keys have their
                // value skipped so that reading resumes at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
