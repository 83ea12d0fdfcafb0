/*
 * Reads a JSON object describing multi-node properties into NodeProperties. The two integer keys
 * are read directly, and the nodeRangeProperties array is read element by element through
 * deserializeNodeRangePropertyDocument. Unknown keys are skipped, and the object is built once no
 * field index remains.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodeProperties
import aws.sdk.kotlin.services.batch.model.NodeRangeProperty
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodePropertiesDocument(deserializer: Deserializer): NodeProperties {
    val builder = NodeProperties.Builder()
    val MAINNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mainNode"))
    val NODERANGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeRangeProperties"))
    val NUMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAINNODE_DESCRIPTOR)
        field(NODERANGEPROPERTIES_DESCRIPTOR)
        field(NUMNODES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) { 
            when(findNextFieldIndex()) {
                MAINNODE_DESCRIPTOR.index -> builder.mainNode = deserializeInt()
                // The whole list is rebuilt and assigned at once, so if the key appears twice only
                // the last array is kept.
                NODERANGEPROPERTIES_DESCRIPTOR.index -> builder.nodeRangeProperties = deserializer.deserializeList(NODERANGEPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<NodeRangeProperty>()
                    while(hasNextElement()) {
                        // A null array element throws a DeserializationException instead of being
                        // dropped or stored, so the list never holds nulls and one bad element
                        // fails the whole response.
                        if (nextHasValue()) {
                            // The element is read through the outer deserializer, continuing from
                            // the current position in the same input.
                            val el0 = deserializeNodeRangePropertyDocument(deserializer)
                            col0.add(el0)
                        } else throw DeserializationException("Invalid server response, missing required field from 'nodeRangeProperties'.") 
                    }
                    col0
                }
                NUMNODES_DESCRIPTOR.index -> builder.numNodes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            } 
        }
    }
    return builder.correctErrors().build()
}
