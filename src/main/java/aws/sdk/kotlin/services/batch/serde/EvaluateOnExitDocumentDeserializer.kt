/*
 * Reads a JSON object into an EvaluateOnExit, taking three string fields as given and turning the
 * action string into a RetryAction. Like the other document readers, it loops over fields in input
 * order and skips names it does not know. Missing fields are left unset before correctErrors and
 * build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EvaluateOnExit
import aws.sdk.kotlin.services.batch.model.RetryAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEvaluateOnExitDocument(deserializer: Deserializer): EvaluateOnExit {
    val builder = EvaluateOnExit.Builder()
    // This field is declared with the Enum kind, but it is read below as a plain string and mapped
    // afterwards.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted here, so how values outside the known actions are
                // handled rests with RetryAction.fromValue.
                ACTION_DESCRIPTOR.index -> builder.action = RetryAction.fromValue(deserializeString())
                ONEXITCODE_DESCRIPTOR.index -> builder.onExitCode = deserializeString()
                ONREASON_DESCRIPTOR.index -> builder.onReason = deserializeString()
                ONSTATUSREASON_DESCRIPTOR.index -> builder.onStatusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
