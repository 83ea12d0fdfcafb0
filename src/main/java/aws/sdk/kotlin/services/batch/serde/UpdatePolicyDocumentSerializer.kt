/*
 * Writes an UpdatePolicy as one struct with up to two fields, using the same JSON key names that
 * deserializeUpdatePolicyDocument reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdatePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdatePolicyDocument(serializer: Serializer, input: UpdatePolicy) {
    val JOBEXECUTIONTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("jobExecutionTimeoutMinutes"))
    val TERMINATEJOBSONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("terminateJobsOnUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBEXECUTIONTIMEOUTMINUTES_DESCRIPTOR)
        field(TERMINATEJOBSONUPDATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a policy with neither value set produces a struct with
        // no fields.
        input.terminateJobsOnUpdate?.let { field(TERMINATEJOBSONUPDATE_DESCRIPTOR, it) }
        input.jobExecutionTimeoutMinutes?.let { field(JOBEXECUTIONTIMEOUTMINUTES_DESCRIPTOR, it) }
    }
}
