/*
 * Reads one JSON object into a QueueSnapshotCapacityUsage. Two field descriptors are registered in
 * an object descriptor, and deserializeStruct then walks the object's keys while each recognised
 * value is stored on a builder. correctErrors runs on that builder before build produces the
 * result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QueueSnapshotCapacityUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueueSnapshotCapacityUsageDocument(deserializer: Deserializer): QueueSnapshotCapacityUsage {
    val builder = QueueSnapshotCapacityUsage.Builder()

    val CAPACITYUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityUnit"))

    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("quantity"))

    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(CAPACITYUNIT_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which stops the loop. A key
        // matching neither descriptor falls to skipValue, so input with extra fields still parses.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                CAPACITYUNIT_DESCRIPTOR.index -> builder.capacityUnit = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been consumed, so it sees the builder's final state,
    // including fields that never appeared in the input.
    builder.correctErrors()
    return builder.build()
}
