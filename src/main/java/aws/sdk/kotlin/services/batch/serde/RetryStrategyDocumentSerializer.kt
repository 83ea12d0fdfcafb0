/*
 * Writes a RetryStrategy as a JSON object that mirrors deserializeRetryStrategyDocument. It writes
 * attempts when set, and evaluateOnExit as a list of nested objects when the list is non-null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RetryStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRetryStrategyDocument(serializer: Serializer, input: RetryStrategy) {
    val ATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("attempts"))
    val EVALUATEONEXIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("evaluateOnExit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTEMPTS_DESCRIPTOR)
        field(EVALUATEONEXIT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attempts?.let { field(ATTEMPTS_DESCRIPTOR, it) }
        // A null list leaves the key out entirely, while an empty list writes evaluateOnExit as
        // [].
        if (input.evaluateOnExit != null) {
            listField(EVALUATEONEXIT_DESCRIPTOR) {
                for (el0 in input.evaluateOnExit) {
                    // asSdkSerializable pairs each element with serializeEvaluateOnExitDocument,
                    // so that function decides the nested object's keys. List order is kept, so
                    // [a, b] is written as [a, b].
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEvaluateOnExitDocument))
                }
            }
        }
    }
}
