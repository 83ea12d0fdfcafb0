/*
 * Writes a NodeRangeProperty as one JSON object. Six field descriptors are grouped into an object
 * descriptor, and each non-null property is written inside serializeStruct. The four struct-valued
 * properties are handed to their own document serializers, and instanceTypes is written as an
 * array of strings.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodeRangeProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeRangePropertyDocument(serializer: Serializer, input: NodeRangeProperty) {
    val CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumableResourceProperties"))

    val CONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("container"))

    val ECSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsProperties"))

    val EKSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksProperties"))

    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))

    val TARGETNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetNodes"))

    // Registration order here differs from the write order inside serializeStruct below. Keys
    // appear in the order they are written, so targetNodes comes first.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR)
        field(CONTAINER_DESCRIPTOR)
        field(ECSPROPERTIES_DESCRIPTOR)
        field(EKSPROPERTIES_DESCRIPTOR)
        field(INSTANCETYPES_DESCRIPTOR)
        field(TARGETNODES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an absent value produces no key at
        // all rather than a JSON null.
        input.targetNodes?.let { field(TARGETNODES_DESCRIPTOR, it) }
        // This uses a Serializer extension reference, while the other nested structs pass plain
        // function references. Each one receives the serializer and the nested value.
        input.container?.let { field(CONTAINER_DESCRIPTOR, it, Serializer::serializeContainerPropertiesDocument) }
        // The key is written whenever the list exists, even if it is empty. For example,
        // instanceTypes = [] yields "instanceTypes": [].
        if (input.instanceTypes != null) {
            listField(INSTANCETYPES_DESCRIPTOR) {
                // Elements are written in list order, and duplicates are kept.
                for (el0 in input.instanceTypes) {
                    serializeString(el0)
                }
            }
        }
        input.ecsProperties?.let { field(ECSPROPERTIES_DESCRIPTOR, it, ::serializeEcsPropertiesDocument) }
        input.eksProperties?.let { field(EKSPROPERTIES_DESCRIPTOR, it, ::serializeEksPropertiesDocument) }
        input.consumableResourceProperties?.let { field(CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR, it, ::serializeConsumableResourcePropertiesDocument) }
    }
}
