/*
 * Writes a JobStateTimeLimitAction as a JSON object, emitting only its non-null members. The enum
 * members action and state are written as their value strings.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.JobStateTimeLimitAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobStateTimeLimitActionDocument(serializer: Serializer, input: JobStateTimeLimitAction) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("action"))
    val MAXTIMESECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxTimeSeconds"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(MAXTIMESECONDS_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    // Fields are written in call order and null members are omitted. For example, action set,
    // maxTimeSeconds=600, and reason and state null give an object holding only action and
    // "maxTimeSeconds":600.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.maxTimeSeconds?.let { field(MAXTIMESECONDS_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
}
