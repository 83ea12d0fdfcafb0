/*
 * Reads a JSON object into a ConsumableResourceSummary. Five descriptors name the expected keys,
 * and a loop inside deserializeStruct assigns each recognised value to the builder by its type:
 * three strings and two longs. Keys are matched by name, so their order in the input does not
 * matter. Unlisted keys are skipped, and missing keys leave the property unset.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ConsumableResourceSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConsumableResourceSummaryDocument(deserializer: Deserializer): ConsumableResourceSummary {
    val builder = ConsumableResourceSummary.Builder()
    val CONSUMABLERESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceArn"))
    val CONSUMABLERESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceName"))
    val INUSEQUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("inUseQuantity"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val TOTALQUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalQuantity"))
    // Registering each field here gives it the index that the loop below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CONSUMABLERESOURCEARN_DESCRIPTOR)
        field(CONSUMABLERESOURCENAME_DESCRIPTOR)
        field(INUSEQUANTITY_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TOTALQUANTITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For example, the input {"totalQuantity": 10, "extra": 1} sets totalQuantity to 10
            // and skips extra. The next lookup then returns null, and the other four properties
            // stay unset.
            when (findNextFieldIndex()) {
                CONSUMABLERESOURCEARN_DESCRIPTOR.index -> builder.consumableResourceArn = deserializeString()
                CONSUMABLERESOURCENAME_DESCRIPTOR.index -> builder.consumableResourceName = deserializeString()
                INUSEQUANTITY_DESCRIPTOR.index -> builder.inUseQuantity = deserializeLong()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                TOTALQUANTITY_DESCRIPTOR.index -> builder.totalQuantity = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
