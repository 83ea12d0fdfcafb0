/*
 * Reads one JSON object into a NodeRangeProperty. It lists the six known fields in an object
 * descriptor, then walks the object field by field and fills a builder as each field turns up. The
 * four nested struct fields are handed to their own document deserializers on the same
 * deserializer, instanceTypes is read as a list of strings, and targetNodes as a string. Unknown
 * keys are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NodeRangeProperty
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodeRangePropertyDocument(deserializer: Deserializer): NodeRangeProperty {
    val builder = NodeRangeProperty.Builder()
    val CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("consumableResourceProperties"))
    val CONTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("container"))
    val ECSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ecsProperties"))
    val EKSPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksProperties"))
    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))
    val TARGETNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetNodes"))
    // Every descriptor must be registered here so the object descriptor can resolve the field
    // names it meets to the indexes matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR)
        field(CONTAINER_DESCRIPTOR)
        field(ECSPROPERTIES_DESCRIPTOR)
        field(EKSPROPERTIES_DESCRIPTOR)
        field(INSTANCETYPES_DESCRIPTOR)
        field(TARGETNODES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields arrive in input order, not descriptor order, so each pass reads whichever field
        // comes next.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializers read from the same deserializer, so they consume
                // exactly that field's value and leave the stream at the next key.
                CONSUMABLERESOURCEPROPERTIES_DESCRIPTOR.index -> builder.consumableResourceProperties = deserializeConsumableResourcePropertiesDocument(deserializer)
                CONTAINER_DESCRIPTOR.index -> builder.container = deserializeContainerPropertiesDocument(deserializer)
                ECSPROPERTIES_DESCRIPTOR.index -> builder.ecsProperties = deserializeEcsPropertiesDocument(deserializer)
                EKSPROPERTIES_DESCRIPTOR.index -> builder.eksProperties = deserializeEksPropertiesDocument(deserializer)
                INSTANCETYPES_DESCRIPTOR.index -> builder.instanceTypes =
                    deserializer.deserializeList(INSTANCETYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element aborts the whole response; for example, ["a", null]
                            // throws on its second element, while [] yields an empty list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'instanceTypes'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                TARGETNODES_DESCRIPTOR.index -> builder.targetNodes = deserializeString()
                // A null index means the object has ended. Unrecognised keys fall to skipValue, so
                // extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder until this call.
    builder.correctErrors()
    return builder.build()
}
