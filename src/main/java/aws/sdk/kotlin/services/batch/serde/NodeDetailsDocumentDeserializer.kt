/*
 * Reads a JSON object describing one node into NodeDetails with a descriptor-indexed loop: each
 * recognised key sets one builder field, unknown keys are skipped, and the object is built once no
 * field index remains.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNodeDetailsDocument(deserializer: Deserializer): NodeDetails {
    val builder = NodeDetails.Builder()
    val ISMAINNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isMainNode"))
    val NODEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("nodeIndex"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISMAINNODE_DESCRIPTOR)
        field(NODEINDEX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) { 
            when(findNextFieldIndex()) {
                // The JSON key isMainNode is stored in the builder's mainNode property, so the
                // wire name and the model name differ.
                ISMAINNODE_DESCRIPTOR.index -> builder.mainNode = deserializeBoolean()
                NODEINDEX_DESCRIPTOR.index -> builder.nodeIndex = deserializeInt()
                null -> break@loop
                else -> skipValue()
            } 
        }
    }
    return builder.correctErrors().build()
}
