/*
 * Decodes one JSON object into a QuotaShareCapacityUsage, reading capacityUnit as a string and
 * quantity as a double into a builder. The builder then passes through correctErrors before build
 * returns the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareCapacityUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeQuotaShareCapacityUsageDocument(deserializer: Deserializer): QuotaShareCapacityUsage {
    val builder = QuotaShareCapacityUsage.Builder()
    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are handled in whatever order they arrive, and the loop ends when
            // findNextFieldIndex returns null. Any key other than the two registered ones is
            // skipped, so its value is consumed without being stored, and a missing key leaves
            // that property unset.
            when (findNextFieldIndex()) {
                CAPACITYUNIT_DESCRIPTOR.index -> {
                    builder.capacityUnit = deserializeString()
                }
                QUANTITY_DESCRIPTOR.index -> {
                    builder.quantity = deserializeDouble()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
