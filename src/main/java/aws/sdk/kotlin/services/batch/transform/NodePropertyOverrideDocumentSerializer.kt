/*
 * Writes a NodePropertyOverride as a JSON object with two optional keys: targetNodes, a string,
 * and containerOverrides, a nested object produced by serializeContainerOverridesDocument.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.NodePropertyOverride
import aws.sdk.kotlin.services.batch.serde.serializeContainerOverridesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodePropertyOverrideDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: NodePropertyOverride) {
    val CONTAINEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("containerOverrides"))
    val TARGETNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("targetNodes"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINEROVERRIDES_DESCRIPTOR)
        field(TARGETNODES_DESCRIPTOR)

    }

    // Null properties are left out, so an override with neither property set becomes {}.
    // targetNodes is written before containerOverrides regardless of descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.targetNodes?.let { field(TARGETNODES_DESCRIPTOR, it) }
        // The nested object is written through the passed serializer function rather than as a
        // plain value.
        input.containerOverrides?.let { field(CONTAINEROVERRIDES_DESCRIPTOR, it, ::serializeContainerOverridesDocument) }
    }
}
