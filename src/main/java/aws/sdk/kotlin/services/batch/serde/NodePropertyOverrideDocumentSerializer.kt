/*
 * Writes a NodePropertyOverride as one JSON object through the given Serializer, including only
 * members that are non-null. Nested struct members go to their own document serializers, and
 * instanceTypes is written inline as an array of strings.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodePropertyOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeNodePropertyOverrideDocument(input: NodePropertyOverride) {
    // Descriptors are rebuilt on each call; each pairs a JSON key with its value kind, and
    // OBJ_DESCRIPTOR registers all six so serializeStruct knows the object's fields.
    val CONSUMABLERESOURCEPROPERTIESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumableResourcePropertiesOverride"))

    val CONTAINEROVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerOverrides"))

    val ECSPROPERTIESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsPropertiesOverride"))

    val EKSPROPERTIESOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksPropertiesOverride"))

    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))

    val TARGETNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetNodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCEPROPERTIESOVERRIDE_DESCRIPTOR)
        field(CONTAINEROVERRIDES_DESCRIPTOR)
        field(ECSPROPERTIESOVERRIDE_DESCRIPTOR)
        field(EKSPROPERTIESOVERRIDE_DESCRIPTOR)
        field(INSTANCETYPES_DESCRIPTOR)
        field(TARGETNODES_DESCRIPTOR)
    }
    // Keys come out in the order of the statements below, not the order registered above. A null
    // member omits its key entirely rather than writing JSON null, so an input with every member
    // null yields an empty object.
    serializeStruct(OBJ_DESCRIPTOR) {
        input.targetNodes?.let { field(TARGETNODES_DESCRIPTOR, it) }
        input.containerOverrides?.let { field(CONTAINEROVERRIDES_DESCRIPTOR, it, ::serializeContainerOverridesDocument) }
        input.ecsPropertiesOverride?.let { field(ECSPROPERTIESOVERRIDE_DESCRIPTOR, it, ::serializeEcsPropertiesOverrideDocument) }
        // Only null is skipped: an empty list still writes "instanceTypes": [].
        if (input.instanceTypes != null) {
            listField(INSTANCETYPES_DESCRIPTOR) {
                for (el0 in input.instanceTypes) {
                    serializeString(el0)
                }
            }
        }
        input.eksPropertiesOverride?.let { field(EKSPROPERTIESOVERRIDE_DESCRIPTOR, it, ::serializeEksPropertiesOverrideDocument) }
        input.consumableResourcePropertiesOverride?.let { field(CONSUMABLERESOURCEPROPERTIESOVERRIDE_DESCRIPTOR, it, ::serializeConsumableResourcePropertiesDocument) }
    }
}
