/*
 * Decodes one JSON object into a QuotaShareCapacityLimit, reading capacityUnit as a string and
 * maxCapacity as an Int, with the same serial names that serializeQuotaShareCapacityLimitDocument
 * writes.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareCapacityLimit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeQuotaShareCapacityLimitDocument(deserializer: Deserializer): QuotaShareCapacityLimit {
    val builder = QuotaShareCapacityLimit.Builder()
    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index in any order, and the object's end yields
            // null, which exits the loop. Unregistered keys are skipped rather than rejected.
            when (findNextFieldIndex()) {
                CAPACITYUNIT_DESCRIPTOR.index -> {
                    builder.capacityUnit = deserializeString()
                }
                MAXCAPACITY_DESCRIPTOR.index -> {
                    // maxCapacity is read with deserializeInt to match its SerialKind.Integer
                    // descriptor, and correctErrors runs only after the whole object has been
                    // read.
                    builder.maxCapacity = deserializeInt()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
