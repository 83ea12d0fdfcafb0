/*
 * Writes a ComputeScalingPolicy as a JSON object holding its single minScaleDownDelayMinutes
 * integer, under the same key that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ComputeScalingPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComputeScalingPolicyDocument(
    serializer: Serializer,
    input: ComputeScalingPolicy
) {
    val MINSCALEDOWNDELAYMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minScaleDownDelayMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINSCALEDOWNDELAYMINUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the value is null no key is written, so a policy with nothing set serializes as an
        // empty object {}.
        input.minScaleDownDelayMinutes?.let { field(MINSCALEDOWNDELAYMINUTES_DESCRIPTOR, it) }
    }
}
