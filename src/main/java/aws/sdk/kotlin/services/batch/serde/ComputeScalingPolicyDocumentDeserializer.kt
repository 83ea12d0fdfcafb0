/*
 * Reads a JSON object into a ComputeScalingPolicy by walking its keys and filling a builder.
 * minScaleDownDelayMinutes is parsed as an Int, every other key is skipped, and the builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ComputeScalingPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeComputeScalingPolicyDocument(deserializer: Deserializer): ComputeScalingPolicy {
    val builder = ComputeScalingPolicy.Builder()
    val MINSCALEDOWNDELAYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minScaleDownDelayMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINSCALEDOWNDELAYMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which is the only exit from
        // this loop. Unrecognised keys go to skipValue, so extra keys are consumed without
        // failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MINSCALEDOWNDELAYMINUTES_DESCRIPTOR.index -> builder.minScaleDownDelayMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
