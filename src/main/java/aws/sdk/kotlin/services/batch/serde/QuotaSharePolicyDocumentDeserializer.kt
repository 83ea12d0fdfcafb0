/*
 * Reads a JSON object into a QuotaSharePolicy whose only recognised key is
 * idleResourceAssignmentStrategy. That key's string value is converted with fromValue, every other
 * key is skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareIdleResourceAssignmentStrategy
import aws.sdk.kotlin.services.batch.model.QuotaSharePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuotaSharePolicyDocument(deserializer: Deserializer): QuotaSharePolicy {
    val builder = QuotaSharePolicy.Builder()
    val IDLERESOURCEASSIGNMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("idleResourceAssignmentStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLERESOURCEASSIGNMENTSTRATEGY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object, so keys
        // may come in any order; if the strategy key appears twice, the later value overwrites the
        // earlier one.
        while (true) {
            when (findNextFieldIndex()) {
                IDLERESOURCEASSIGNMENTSTRATEGY_DESCRIPTOR.index -> builder.idleResourceAssignmentStrategy = QuotaShareIdleResourceAssignmentStrategy.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
