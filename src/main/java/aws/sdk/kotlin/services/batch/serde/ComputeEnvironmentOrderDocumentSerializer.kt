/*
 * Writes a ComputeEnvironmentOrder as a JSON object with the keys computeEnvironment and order,
 * and emits only the properties that are non-null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentOrder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComputeEnvironmentOrderDocument(
    serializer: Serializer,
    input: ComputeEnvironmentOrder
) {
    val COMPUTEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironment"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENT_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }

    // Keys are written in the order of the calls below, order first and then computeEnvironment,
    // and a null property leaves its key out instead of writing a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.order?.let { field(ORDER_DESCRIPTOR, it) }
        input.computeEnvironment?.let { field(COMPUTEENVIRONMENT_DESCRIPTOR, it) }
    }
}
