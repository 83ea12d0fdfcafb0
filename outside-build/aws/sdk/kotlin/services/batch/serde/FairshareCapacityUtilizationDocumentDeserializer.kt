/*
 * Reads a JSON object into a FairshareCapacityUtilization. The share identifier is read as a
 * string, and the capacityUsage array becomes a list whose elements are each read by
 * deserializeFairshareCapacityUsageDocument on the same deserializer. Unknown fields are skipped,
 * and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FairshareCapacityUsage
import aws.sdk.kotlin.services.batch.model.FairshareCapacityUtilization
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFairshareCapacityUtilizationDocument(deserializer: Deserializer): FairshareCapacityUtilization {
    val builder = FairshareCapacityUtilization.Builder()
    val CAPACITYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityUsage"))
    val SHAREIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CAPACITYUSAGE_DESCRIPTOR)
        field(SHAREIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time a capacityUsage field is met, so if the field
                // appears twice the later array replaces the earlier one.
                CAPACITYUSAGE_DESCRIPTOR.index -> builder.capacityUsage = deserializer.deserializeList(CAPACITYUSAGE_DESCRIPTOR) {
                    val col0 = mutableListOf<FairshareCapacityUsage>()
                    while (hasNextElement()) {
                        // A null element fails the whole read with DeserializationException rather
                        // than being dropped, so an input like [{...}, null] yields no result at
                        // all.
                        val el0 = if (nextHasValue()) deserializeFairshareCapacityUsageDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'capacityUsage'.")
                        col0.add(el0)
                    }
                    col0
                }
                SHAREIDENTIFIER_DESCRIPTOR.index -> builder.shareIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
