/*
 * Writes a ServiceEnvironmentOrder as a JSON object with serviceEnvironment and order. Each key is
 * written only when its value is non-null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentOrder
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceEnvironmentOrderDocument(
    serializer: Serializer,
    input: ServiceEnvironmentOrder
) {
    val SERVICEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironment"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEENVIRONMENT_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // order is written before serviceEnvironment, the reverse of descriptor order. The
        // deserializer matches by key, so either order reads back to the same two fields.
        input.order?.let { field(ORDER_DESCRIPTOR, it) }
        input.serviceEnvironment?.let { field(SERVICEENVIRONMENT_DESCRIPTOR, it) }
    }
}
