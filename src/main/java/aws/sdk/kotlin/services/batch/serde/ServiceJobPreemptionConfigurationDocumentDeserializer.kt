/*
 * Reads a JSON object holding one integer, "preemptionRetriesBeforeTermination", into a
 * ServiceJobPreemptionConfiguration through its builder.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ServiceJobPreemptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceJobPreemptionConfigurationDocument(deserializer: Deserializer): ServiceJobPreemptionConfiguration {
    val builder = ServiceJobPreemptionConfiguration.Builder()
    val PREEMPTIONRETRIESBEFORETERMINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("preemptionRetriesBeforeTermination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(PREEMPTIONRETRIESBEFORETERMINATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The object may still carry other keys, and any index other than this descriptor's
            // goes to skipValue. For {"preemptionRetriesBeforeTermination":3,"x":1} only 3 is
            // kept, and null from findNextFieldIndex marks the end of the object.
            when (findNextFieldIndex()) {
                PREEMPTIONRETRIESBEFORETERMINATION_DESCRIPTOR.index -> builder.preemptionRetriesBeforeTermination = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build, after the loop has consumed the whole object.
    builder.correctErrors()
    return builder.build()
}
