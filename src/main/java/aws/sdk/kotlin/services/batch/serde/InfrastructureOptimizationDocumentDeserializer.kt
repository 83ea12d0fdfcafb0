/*
 * Reads an InfrastructureOptimization from a structure that has no known fields. The object
 * descriptor is empty, so skipValue consumes every field found until the index comes back null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.InfrastructureOptimization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeInfrastructureOptimizationDocument(deserializer: Deserializer): InfrastructureOptimization {
    val builder = InfrastructureOptimization.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished without any property assigned from the input.
    builder.correctErrors()
    return builder.build()
}
