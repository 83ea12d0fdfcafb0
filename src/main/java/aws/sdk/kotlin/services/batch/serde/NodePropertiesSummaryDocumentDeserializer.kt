/*
 * Builds a NodePropertiesSummary from a structured object read through the given Deserializer. A
 * loop asks for the next known field index, stores each matched value in a builder, and skips
 * unrecognised keys. It stops when no fields remain. The builder's correctErrors runs before build
 * returns the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodePropertiesSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodePropertiesSummaryDocument(deserializer: Deserializer): NodePropertiesSummary {
    val builder = NodePropertiesSummary.Builder()
    val ISMAINNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isMainNode"))
    val NODEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nodeIndex"))
    val NUMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISMAINNODE_DESCRIPTOR)
        field(NODEINDEX_DESCRIPTOR)
        field(NUMNODES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the matching descriptor's index, or null once the object
            // has no more fields. A repeated key overwrites the earlier value in the builder.
            when (findNextFieldIndex()) {
                // The JSON key isMainNode fills the builder property mainNode.
                ISMAINNODE_DESCRIPTOR.index -> builder.mainNode = deserializeBoolean()
                NODEINDEX_DESCRIPTOR.index -> builder.nodeIndex = deserializeInt()
                NUMNODES_DESCRIPTOR.index -> builder.numNodes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has read every field, so it sees the complete set of parsed
    // values.
    builder.correctErrors()
    return builder.build()
}
