/*
 * Writes a FairsharePolicy as a JSON object, using the same three field names that the matching
 * deserializer reads. Each field is written only when its model value is non-null, so absent
 * values are left out of the object instead of written as null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FairsharePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFairsharePolicyDocument(serializer: Serializer, input: FairsharePolicy) {
    val COMPUTERESERVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("computeReservation"))
    val SHAREDECAYSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("shareDecaySeconds"))
    val SHAREDISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("shareDistribution"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTERESERVATION_DESCRIPTOR)
        field(SHAREDECAYSECONDS_DESCRIPTOR)
        field(SHAREDISTRIBUTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in a different order from the descriptor. The deserializer in this
        // package matches keys by name, so the order does not affect reading them back.
        input.shareDecaySeconds?.let { field(SHAREDECAYSECONDS_DESCRIPTOR, it) }
        input.computeReservation?.let { field(COMPUTERESERVATION_DESCRIPTOR, it) }
        input.shareDistribution?.let { value ->
            listField(SHAREDISTRIBUTION_DESCRIPTOR) {
                // Each ShareAttributes element is written as a nested object by
                // serializeShareAttributesDocument. An empty list still produces an empty array.
                for (el0 in value) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeShareAttributesDocument))
                }
            }
        }
    }
}
