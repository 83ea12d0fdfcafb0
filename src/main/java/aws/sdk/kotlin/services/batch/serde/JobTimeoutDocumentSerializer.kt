/*
 * Writes a JobTimeout to the runtime Serializer as a struct whose only possible member is
 * attemptDurationSeconds, described with SerialKind.Integer and the JSON name
 * attemptDurationSeconds.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.JobTimeout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeJobTimeoutDocument(serializer: Serializer, input: JobTimeout) {
    val ATTEMPTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("attemptDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTEMPTDURATIONSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null duration writes no member, so an unset timeout still produces the struct, just
        // with no members inside it.
        input.attemptDurationSeconds?.let { field(ATTEMPTDURATIONSECONDS_DESCRIPTOR, it) }
    }
}
