/*
 * Reads a JSON object into a ServiceJobEvaluateOnExit. Two field descriptors name the "action" and
 * "onStatusReason" keys, and the object descriptor groups them. The struct reader then loops over
 * the keys in whatever order they arrive and stores each value in the builder before build is
 * called.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobEvaluateOnExit
import aws.sdk.kotlin.services.batch.model.ServiceJobRetryAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceJobEvaluateOnExitDocument(deserializer: Deserializer): ServiceJobEvaluateOnExit {
    val builder = ServiceJobEvaluateOnExit.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val ONSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("onStatusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(ACTION_DESCRIPTOR)
        field(ONSTATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null once the object ends, which breaks the loop. Keys not
            // in the descriptor fall to skipValue, so unknown fields are ignored, and a repeated
            // key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = ServiceJobRetryAction.fromValue(deserializeString())
                ONSTATUSREASON_DESCRIPTOR.index -> builder.onStatusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
