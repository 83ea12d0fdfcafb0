/*
 * Reads one JSON object into a JobCapacityUsageSummary. Values for capacityUnit (string) and
 * quantity (double) are assigned to a builder, and any other key is skipped. correctErrors and
 * build run only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.JobCapacityUsageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobCapacityUsageSummaryDocument(deserializer: Deserializer): JobCapacityUsageSummary {
    val builder = JobCapacityUsageSummary.Builder()
    val capacityUnitDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val quantityDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("quantity"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(capacityUnitDescriptor)
        field(quantityDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            // A null index ends the loop at the close of the object. If a key appears twice, the
            // later value overwrites the earlier one on the builder.
            when (findNextFieldIndex()) {
                capacityUnitDescriptor.index -> builder.capacityUnit = deserializeString()
                quantityDescriptor.index -> builder.quantity = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
