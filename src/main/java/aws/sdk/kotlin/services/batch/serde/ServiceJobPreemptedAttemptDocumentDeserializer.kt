/*
 * Reads a JSON object into a ServiceJobPreemptedAttempt. Four descriptors name its keys, and the
 * loop matches each key by descriptor index and reads it according to its kind. The nested
 * "serviceResourceId" object goes to its own document reader, the two timestamps are read as Long
 * values and the reason is read as a string.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobPreemptedAttempt
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceJobPreemptedAttemptDocument(deserializer: Deserializer): ServiceJobPreemptedAttempt {
    val builder = ServiceJobPreemptedAttempt.Builder()
    val SERVICERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceResourceId"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedAt"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("stoppedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(SERVICERESOURCEID_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STOPPEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may come in any order. Null from findNextFieldIndex ends the object, unlisted
            // keys are skipped, and a key absent from the input leaves its builder property unset.
            when (findNextFieldIndex()) {
                SERVICERESOURCEID_DESCRIPTOR.index -> builder.serviceResourceId = deserializeServiceResourceIdDocument(deserializer)
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeLong()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop finishes, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
