/*
 * Writes a NodeProperties value as a JSON object. Three field descriptors name the keys, and an
 * object descriptor groups them. serializeStruct then emits only the non-null fields, and each
 * list element is handed to serializeNodeRangePropertyDocument.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.NodeProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodePropertiesDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: NodeProperties) {
    val MAINNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("mainNode"))
    val NODERANGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("nodeRangeProperties"))
    val NUMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("numNodes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAINNODE_DESCRIPTOR)
        field(NODERANGEPROPERTIES_DESCRIPTOR)
        field(NUMNODES_DESCRIPTOR)

    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in the order of these statements (numNodes, then mainNode, then the list),
        // not in descriptor order. A null property is left out rather than written as null.
        input.numNodes?.let { field(NUMNODES_DESCRIPTOR, it) }
        input.mainNode?.let { field(MAINNODE_DESCRIPTOR, it) }
        if (input.nodeRangeProperties != null) {
            // A non-null but empty list still yields "nodeRangeProperties": [].
            listField(NODERANGEPROPERTIES_DESCRIPTOR) {
                for (el0 in input.nodeRangeProperties) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeNodeRangePropertyDocument))
                }
            }
        }
    }
}
