/*
 * Reads a JSON object into a JobTimeout, taking attemptDurationSeconds as an Int and skipping
 * every other field.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.JobTimeout
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobTimeoutDocument(deserializer: Deserializer): JobTimeout {
    val builder = JobTimeout.Builder()
    val ATTEMPTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("attemptDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTEMPTDURATIONSECONDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For {"attemptDurationSeconds": 60, "x": 1} the builder gets 60 and x is skipped. For {}
        // the field stays unset, and correctErrors and build still run.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTEMPTDURATIONSECONDS_DESCRIPTOR.index -> builder.attemptDurationSeconds = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
