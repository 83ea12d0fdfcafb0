/*
 * Writes a QuotaShareCapacityLimit as a JSON object, using the two serial names that
 * deserializeQuotaShareCapacityLimitDocument reads back.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareCapacityLimit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeQuotaShareCapacityLimitDocument(serializer: Serializer, input: QuotaShareCapacityLimit) {
    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely, and maxCapacity is written before capacityUnit.
        // For example, a limit with a null capacityUnit and maxCapacity 4 produces only
        // {"maxCapacity":4}.
        input.maxCapacity?.let { field(MAXCAPACITY_DESCRIPTOR, it) }
        input.capacityUnit?.let { field(CAPACITYUNIT_DESCRIPTOR, it) }
    }
}
