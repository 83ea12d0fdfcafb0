/*
 * Reads a ServiceJobPreemptionSummary, made of a count of preempted attempts and a list of recent
 * preempted attempts. Each list entry is parsed by deserializeServiceJobPreemptedAttemptDocument
 * on the same deserializer. The struct loop dispatches on field index and skips unknown keys. The
 * list is built element by element and assigned whole.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobPreemptedAttempt
import aws.sdk.kotlin.services.batch.model.ServiceJobPreemptionSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceJobPreemptionSummaryDocument(deserializer: Deserializer): ServiceJobPreemptionSummary {
    val builder = ServiceJobPreemptionSummary.Builder()
    val PREEMPTEDATTEMPTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("preemptedAttemptCount"))
    val RECENTPREEMPTEDATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recentPreemptedAttempts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREEMPTEDATTEMPTCOUNT_DESCRIPTOR)
        field(RECENTPREEMPTEDATTEMPTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The count and the list are read independently, so nothing here requires
                // preemptedAttemptCount to match the list's size. A count of 5 with three entries
                // is accepted as it is.
                PREEMPTEDATTEMPTCOUNT_DESCRIPTOR.index -> builder.preemptedAttemptCount = deserializeInt()
                RECENTPREEMPTEDATTEMPTS_DESCRIPTOR.index -> builder.recentPreemptedAttempts = deserializer.deserializeList(RECENTPREEMPTEDATTEMPTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ServiceJobPreemptedAttempt>()
                    while (hasNextElement()) {
                        // Each non-null element is a nested object read at the current stream
                        // position. A null element throws DeserializationException, and no list is
                        // assigned.
                        val el0 = if (nextHasValue()) deserializeServiceJobPreemptedAttemptDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'recentPreemptedAttempts'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the object, and other keys are skipped so the loop can reach
                // that end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
