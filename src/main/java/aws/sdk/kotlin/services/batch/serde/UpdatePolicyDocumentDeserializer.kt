/*
 * Reads an UpdatePolicy from a Deserializer by walking the struct's keys one at a time. Recognised
 * keys are stored on a builder, and the result is built once the struct ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdatePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUpdatePolicyDocument(deserializer: Deserializer): UpdatePolicy {
    val builder = UpdatePolicy.Builder()
    val JOBEXECUTIONTIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("jobExecutionTimeoutMinutes"))
    val TERMINATEJOBSONUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("terminateJobsOnUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBEXECUTIONTIMEOUTMINUTES_DESCRIPTOR)
        field(TERMINATEJOBSONUPDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields the index of the matching descriptor, null when the struct
            // has no more keys, and another value for keys not registered above.
            when (findNextFieldIndex()) {
                JOBEXECUTIONTIMEOUTMINUTES_DESCRIPTOR.index -> builder.jobExecutionTimeoutMinutes = deserializeLong()
                TERMINATEJOBSONUPDATE_DESCRIPTOR.index -> builder.terminateJobsOnUpdate = deserializeBoolean()
                // A null index ends the loop. Unknown keys fall through to skipValue, which
                // consumes their value so reading continues with the next key instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder properties unset.
    builder.correctErrors()
    return builder.build()
}
