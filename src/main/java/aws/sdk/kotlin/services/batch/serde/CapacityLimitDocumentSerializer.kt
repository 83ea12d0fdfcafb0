/*
 * Writes a CapacityLimit as a JSON object using the same two field names that the deserializer
 * reads, capacityUnit and maxCapacity.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CapacityLimit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCapacityLimitDocument(serializer: Serializer, input: CapacityLimit) {
    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
    }
    // Only non-null properties are written, and null ones are left out rather than written as
    // nulls. For example, a null capacityUnit with maxCapacity 5 produces an object that holds
    // only the maxCapacity field.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.capacityUnit?.let { field(CAPACITYUNIT_DESCRIPTOR, it) }
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
    }
}
