/*
 * Reads a JSON object into a NodePropertiesSummary through its builder. Descriptors map the keys
 * isMainNode, nodeIndex and numNodes to field indices, and the loop fills the matching builder
 * property until the object ends.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.NodePropertiesSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodePropertiesSummaryDocument(deserializer: Deserializer): NodePropertiesSummary {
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
            // Unknown keys are skipped and absent ones leave their property unset. For example,
            // {"nodeIndex":2,"x":1} gives nodeIndex 2, with mainNode and numNodes unset.
            when (findNextFieldIndex()) {
                // The JSON key isMainNode lands in builder.mainNode. A key seen twice keeps its
                // last value.
                ISMAINNODE_DESCRIPTOR.index -> builder.mainNode = deserializeBoolean()
                NODEINDEX_DESCRIPTOR.index -> builder.nodeIndex = deserializeInt()
                NUMNODES_DESCRIPTOR.index -> builder.numNodes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
