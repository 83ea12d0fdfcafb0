/*
 * Writes a ServiceJobPreemptionConfiguration as a JSON object with the single integer key the
 * matching reader expects.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobPreemptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeServiceJobPreemptionConfigurationDocument(serializer: Serializer, input: ServiceJobPreemptionConfiguration) {
    val PREEMPTIONRETRIESBEFORETERMINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("preemptionRetriesBeforeTermination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(PREEMPTIONRETRIESBEFORETERMINATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null count is omitted, so the result is an empty object {}. A count of 3 is written as
        // {"preemptionRetriesBeforeTermination":3}.
        input.preemptionRetriesBeforeTermination?.let { field(PREEMPTIONRETRIESBEFORETERMINATION_DESCRIPTOR, it) }
    }
}
