/*
 * Reads a RetryStrategy, made of an integer attempts count and a list of EvaluateOnExit entries.
 * Each entry is parsed by deserializeEvaluateOnExitDocument on the same deserializer. The struct
 * loop dispatches on field index, builds the list element by element and assigns it whole, and
 * skips unknown keys before correctErrors and build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EvaluateOnExit
import aws.sdk.kotlin.services.batch.model.RetryStrategy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetryStrategyDocument(deserializer: Deserializer): RetryStrategy {
    val builder = RetryStrategy.Builder()
    val ATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("attempts"))
    val EVALUATEONEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evaluateOnExit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTEMPTS_DESCRIPTOR)
        field(EVALUATEONEXIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the attempts key is absent, the builder's value stays unset. If the key
                // appears, it overwrites any earlier value.
                ATTEMPTS_DESCRIPTOR.index -> builder.attempts = deserializeInt()
                EVALUATEONEXIT_DESCRIPTOR.index -> builder.evaluateOnExit = deserializer.deserializeList(EVALUATEONEXIT_DESCRIPTOR) {
                    val col0 = mutableListOf<EvaluateOnExit>()
                    while (hasNextElement()) {
                        // Each element is a nested object handed to
                        // deserializeEvaluateOnExitDocument, which reads from the current stream
                        // position. A null element throws DeserializationException instead of
                        // being added, and the partial list is discarded.
                        val el0 = if (nextHasValue()) { deserializeEvaluateOnExitDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'evaluateOnExit'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object. Unknown keys go to skipValue so the
                // loop can reach that end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
