/*
 * Reads a ServiceEnvironmentOrder, which pairs a service environment string with an integer order.
 * Keys are matched by descriptor index in whatever order they arrive, and unknown keys are
 * skipped. A missing key leaves its builder property unset before correctErrors and build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentOrder
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceEnvironmentOrderDocument(deserializer: Deserializer): ServiceEnvironmentOrder {
    val builder = ServiceEnvironmentOrder.Builder()
    val SERVICEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironment"))
    val ORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("order"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICEENVIRONMENT_DESCRIPTOR)
        field(ORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICEENVIRONMENT_DESCRIPTOR.index -> builder.serviceEnvironment = deserializeString()
                // order is read as an Int and stored as received, with no range check here.
                ORDER_DESCRIPTOR.index -> builder.order = deserializeInt()
                // The loop ends only on a null index, so every key of the object is consumed
                // before the builder is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
