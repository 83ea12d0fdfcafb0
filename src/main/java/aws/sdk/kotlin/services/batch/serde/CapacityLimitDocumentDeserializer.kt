/*
 * Reads a CapacityLimit JSON object, taking the capacityUnit string and the maxCapacity Int by
 * their JSON names. Any other field is skipped. Fields missing from the input stay null on the
 * builder.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CapacityLimit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCapacityLimitDocument(deserializer: Deserializer): CapacityLimit {
    val builder = CapacityLimit.Builder()
    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. In this position the plain break in
        // the when branch exits the while loop.
        while (true) {
            when (findNextFieldIndex()) {
                CAPACITYUNIT_DESCRIPTOR.index -> builder.capacityUnit = deserializeString()
                // deserializeInt reads the value as an Int. Whether a non-integer value is
                // accepted here is decided by the deserializer.
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder unchanged, so the built object reflects exactly the fields
    // that were read.
    builder.correctErrors()
    return builder.build()
}
