/*
 * Writes an EvaluateOnExit as a JSON object, emitting only its non-null fields, with the action
 * written as its string value.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EvaluateOnExit
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeEvaluateOnExitDocument(serializer: Serializer, input: EvaluateOnExit) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val ONEXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("onExitCode"))
    val ONREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("onReason"))
    val ONSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("onStatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ACTION_DESCRIPTOR)
        field(ONEXITCODE_DESCRIPTOR)
        field(ONREASON_DESCRIPTOR)
        field(ONSTATUSREASON_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the reverse of their declared order. A reader keyed by name, as
        // deserializeEvaluateOnExitDocument is, accepts any order.
        input.onStatusReason?.let { field(ONSTATUSREASON_DESCRIPTOR, it) }
        input.onReason?.let { field(ONREASON_DESCRIPTOR, it) }
        input.onExitCode?.let { field(ONEXITCODE_DESCRIPTOR, it) }
        // Only the enum's value string is written, and the reader turns it back into a RetryAction
        // through RetryAction.fromValue.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
    }
}
