/*
 * Reads a JSON object into a FairsharePolicy. computeReservation and shareDecaySeconds are read as
 * ints, and shareDistribution is read as a list whose elements are each parsed by
 * deserializeShareAttributesDocument. A descriptor built on each call lists the three field names.
 * A loop then asks the deserializer for the next known field index until it reports the end of the
 * object.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FairsharePolicy
import aws.sdk.kotlin.services.batch.model.ShareAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFairsharePolicyDocument(deserializer: Deserializer): FairsharePolicy {
    val builder = FairsharePolicy.Builder()
    val COMPUTERESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("computeReservation"))
    val SHAREDECAYSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("shareDecaySeconds"))
    val SHAREDISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("shareDistribution"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERESERVATION_DESCRIPTOR)
        field(SHAREDECAYSECONDS_DESCRIPTOR)
        field(SHAREDISTRIBUTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTERESERVATION_DESCRIPTOR.index -> builder.computeReservation = deserializeInt()
                SHAREDECAYSECONDS_DESCRIPTOR.index -> builder.shareDecaySeconds = deserializeInt()
                // The list branch returns a freshly built list that replaces any earlier value. If
                // the key appears twice, the last occurrence wins.
                SHAREDISTRIBUTION_DESCRIPTOR.index -> builder.shareDistribution = deserializer.deserializeList(SHAREDISTRIBUTION_DESCRIPTOR) {
                    val col0 = mutableListOf<ShareAttributes>()
                    while (hasNextElement()) {
                        // An explicit null inside shareDistribution aborts the whole read with a
                        // DeserializationException rather than dropping the element.
                        val el0 = if (nextHasValue()) {
                            deserializeShareAttributesDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'shareDistribution'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Unknown keys are skipped rather than rejected, so extra fields in a response do
                // not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build on whatever the loop filled. An empty object {} reaches it
    // with no fields set.
    builder.correctErrors()
    return builder.build()
}
