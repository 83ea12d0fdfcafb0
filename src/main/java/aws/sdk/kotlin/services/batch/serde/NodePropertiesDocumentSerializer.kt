/*
 * Writes a NodeProperties value as a structured object through the given Serializer. Each field
 * has a descriptor with its JSON name, and the descriptors are collected into one object
 * descriptor that frames the struct. Null fields are left out. Each list element is handed to
 * serializeNodeRangePropertyDocument as a nested object.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodeProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNodePropertiesDocument(serializer: Serializer, input: NodeProperties) {
    val MAINNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mainNode"))
    val NODERANGEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodeRangeProperties"))
    val NUMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAINNODE_DESCRIPTOR)
        field(NODERANGEPROPERTIES_DESCRIPTOR)
        field(NUMNODES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null numNodes or mainNode is skipped entirely rather than written as a JSON null.
        input.numNodes?.let { field(NUMNODES_DESCRIPTOR, it) }
        input.mainNode?.let { field(MAINNODE_DESCRIPTOR, it) }
        // Only a null list is omitted; an empty list still produces an empty array under
        // nodeRangeProperties.
        if (input.nodeRangeProperties != null) {
            listField(NODERANGEPROPERTIES_DESCRIPTOR) {
                for (el0 in input.nodeRangeProperties) {
                    // Each element is wrapped so that serializeNodeRangePropertyDocument writes
                    // its own nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeNodeRangePropertyDocument))
                }
            }
        }
    }
}
