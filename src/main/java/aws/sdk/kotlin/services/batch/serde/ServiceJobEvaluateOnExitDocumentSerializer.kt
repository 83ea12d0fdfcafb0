/*
 * Writes a ServiceJobEvaluateOnExit as a JSON object with the same "action" and "onStatusReason"
 * keys that the matching reader looks for.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobEvaluateOnExit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeServiceJobEvaluateOnExitDocument(serializer: Serializer, input: ServiceJobEvaluateOnExit) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val ONSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("onStatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ACTION_DESCRIPTOR)
        field(ONSTATUSREASON_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the object entirely rather than written as null. The
        // action enum is written through its value string, the same text the reader passes to
        // fromValue.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.onStatusReason?.let { field(ONSTATUSREASON_DESCRIPTOR, it) }
    }
}
