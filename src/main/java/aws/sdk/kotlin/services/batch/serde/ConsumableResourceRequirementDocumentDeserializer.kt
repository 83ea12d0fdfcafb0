/*
 * Reads a JSON object into a ConsumableResourceRequirement by scanning its keys one at a time and
 * copying the two known ones, a string and a long, into a builder. Unknown keys are skipped, and
 * absent keys leave that builder property unset.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ConsumableResourceRequirement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConsumableResourceRequirementDocument(deserializer: Deserializer): ConsumableResourceRequirement {
    val builder = ConsumableResourceRequirement.Builder()
    val CONSUMABLERESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResource"))
    val QUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("quantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(CONSUMABLERESOURCE_DESCRIPTOR)
        field(QUANTITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex matches the next key against the descriptors' JSON names. A null
            // result means the object has ended, which is the loop's only exit.
            when (findNextFieldIndex()) {
                CONSUMABLERESOURCE_DESCRIPTOR.index -> builder.consumableResource = deserializeString()
                QUANTITY_DESCRIPTOR.index -> builder.quantity = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the whole object has been read, so it sees every field that was set
    // before build creates the result.
    builder.correctErrors()
    return builder.build()
}
