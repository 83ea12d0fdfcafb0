/*
 * Reads one JSON object into a FairshareCapacityUsage by matching each field it meets against two
 * descriptors and copying the value into a builder. Fields are taken in whatever order the input
 * gives them. Unknown names are skipped, and absent ones stay unset on the builder. The builder
 * then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FairshareCapacityUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFairshareCapacityUsageDocument(deserializer: Deserializer): FairshareCapacityUsage {
    val builder = FairshareCapacityUsage.Builder()
    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null, which is the sign that this object
    // has no more fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITYUNIT_DESCRIPTOR.index -> builder.capacityUnit = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
