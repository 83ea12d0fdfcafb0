/*
 * Reads a JSON object into a NodeRangeProperty through its builder. It maps targetNodes to a
 * string and container to a nested object parsed by deserializeContainerPropertiesDocument.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.NodeRangeProperty
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodeRangePropertyDocument(deserializer: Deserializer): NodeRangeProperty {
    val builder = NodeRangeProperty.Builder()

    val CONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("container"))
    val TARGETNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetNodes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINER_DESCRIPTOR)
        field(TARGETNODES_DESCRIPTOR)

    }

    // The loop ends when findNextFieldIndex returns null at the end of the object. Other keys are
    // skipped, and a missing key leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer that drives this loop.
                CONTAINER_DESCRIPTOR.index -> builder.container = deserializeContainerPropertiesDocument(deserializer)
                TARGETNODES_DESCRIPTOR.index -> builder.targetNodes = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
