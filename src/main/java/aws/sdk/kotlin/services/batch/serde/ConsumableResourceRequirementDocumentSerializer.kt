/*
 * Writes a ConsumableResourceRequirement as a JSON object whose keys are consumableResource and
 * quantity, the same names the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ConsumableResourceRequirement
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeConsumableResourceRequirementDocument(serializer: Serializer, input: ConsumableResourceRequirement) {
    val CONSUMABLERESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResource"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CONSUMABLERESOURCE_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of being written as JSON null, so an input with
        // neither property set produces an empty object.
        input.consumableResource?.let { field(CONSUMABLERESOURCE_DESCRIPTOR, it) }
        input.quantity?.let { field(QUANTITY_DESCRIPTOR, it) }
    }
}
