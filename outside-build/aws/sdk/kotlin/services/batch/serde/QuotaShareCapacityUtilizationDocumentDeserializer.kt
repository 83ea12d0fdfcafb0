/*
 * Reads one JSON object into a QuotaShareCapacityUtilization by walking its keys in a
 * descriptor-driven loop and filling a builder as each key is met. The capacityUsage array is read
 * element by element, with each element handed to the capacity-usage document deserializer on the
 * same deserializer, while quotaShareName is read as a plain string. Keys with no matching
 * descriptor are skipped, and the builder is corrected and built only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareCapacityUtilization
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuotaShareCapacityUtilizationDocument(deserializer: Deserializer): QuotaShareCapacityUtilization {
    val builder = QuotaShareCapacityUtilization.Builder()
    val CAPACITYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityUsage"))
    val QUOTASHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUSAGE_DESCRIPTOR)
        field(QUOTASHARENAME_DESCRIPTOR)
    }
    // findNextFieldIndex returns null once the object has no more keys, which is the only way out
    // of this loop; a key that matches no descriptor is skipped, so extra fields in a response do
    // not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CAPACITYUSAGE_DESCRIPTOR.index -> builder.capacityUsage = buildList {
                    deserializer.deserializeList(CAPACITYUSAGE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response instead of
                            // being added, so the list never holds null entries.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'capacityUsage'.")
                            val el0 = deserializeQuotaShareCapacityUsageDocument(deserializer)
                            this@buildList.add(el0)
                        }
                    }
                }
                QUOTASHARENAME_DESCRIPTOR.index -> builder.quotaShareName = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
