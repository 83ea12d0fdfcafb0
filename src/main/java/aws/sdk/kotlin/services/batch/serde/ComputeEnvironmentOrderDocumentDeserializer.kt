/*
 * Reads one JSON object into a ComputeEnvironmentOrder through its builder. The computeEnvironment
 * and order names fill the builder, and any other name is skipped.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentOrder
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeEnvironmentOrderDocument(deserializer: Deserializer): ComputeEnvironmentOrder {
    val builder = ComputeEnvironmentOrder.Builder()
    val COMPUTEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironment"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("order"))
    // Only fields registered here get an index that findNextFieldIndex can return; a name not
    // listed falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENT_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPUTEENVIRONMENT_DESCRIPTOR.index -> builder.computeEnvironment = deserializeString()
                ORDER_DESCRIPTOR.index -> builder.order = deserializeInt()
                // A null index marks the end of the object, and the labelled break leaves the
                // while loop instead of only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
