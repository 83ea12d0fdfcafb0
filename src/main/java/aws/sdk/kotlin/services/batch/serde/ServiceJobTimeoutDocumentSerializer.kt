/*
 * Writes a ServiceJobTimeout as a JSON object under the same key name the deserializer reads. The
 * SubmitServiceJob body serializer calls it when a request carries a timeout.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobTimeout
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeServiceJobTimeoutDocument(serializer: Serializer, input: ServiceJobTimeout) {
    val ATTEMPTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("attemptDurationSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTEMPTDURATIONSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attemptDurationSeconds leaves the key out, so an unset timeout is written as an
        // empty object.
        input.attemptDurationSeconds?.let { field(ATTEMPTDURATIONSECONDS_DESCRIPTOR, it) }
    }
}
