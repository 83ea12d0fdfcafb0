/*
 * Writes NodeOverrides as a JSON object and emits only the properties that are non-null. Each
 * element of the list property is handed to serializeNodePropertyOverrideDocument, which decides
 * the element format.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodeOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeNodeOverridesDocument(serializer: Serializer, input: NodeOverrides) {
    val NODEPROPERTYOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodePropertyOverrides"))
    val NUMNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NODEPROPERTYOVERRIDES_DESCRIPTOR)
        field(NUMNODES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // numNodes is written before nodePropertyOverrides, the reverse of the descriptor order,
        // because output follows the order of these calls.
        input.numNodes?.let { field(NUMNODES_DESCRIPTOR, it) }
        input.nodePropertyOverrides?.let {
            listField(NODEPROPERTYOVERRIDES_DESCRIPTOR) {
                // A non-null but empty list still produces the field, with no elements in it.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(Serializer::serializeNodePropertyOverrideDocument))
                }
            }
        }
    }
}
