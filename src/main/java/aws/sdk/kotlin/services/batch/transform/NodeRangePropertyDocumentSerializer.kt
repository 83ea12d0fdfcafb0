/*
 * Writes a NodeRangeProperty as a JSON object with an optional "targetNodes" string and an
 * optional nested "container" object, whose contents are written by
 * serializeContainerPropertiesDocument. The field descriptors are rebuilt on every call and
 * registered with the object descriptor before the struct is opened.
 */
@file:JvmName("NodeRangePropertyDocumentSerializerKt")

package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.NodeRangeProperty
import aws.sdk.kotlin.services.batch.serde.serializeContainerPropertiesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeNodeRangePropertyDocument(serializer: Serializer, input: NodeRangeProperty) {
    val CONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("container"))
    val TARGETNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINER_DESCRIPTOR)
        field(TARGETNODES_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // A property is written only when it is non-null, so an absent value produces no key at all
    // rather than a JSON null.
    input.targetNodes?.let { objectSerializer.field(TARGETNODES_DESCRIPTOR, it) }
    input.container?.let { objectSerializer.field(CONTAINER_DESCRIPTOR, it, Serializer::serializeContainerPropertiesDocument) }
    // Closes the object and must come after every field write.
    objectSerializer.endStruct()
}
