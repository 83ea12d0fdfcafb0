/*
 * Writes an EksContainerResourceRequirements as a JSON object, using the same "limits" and
 * "requests" keys that the deserializer reads. Each non-null map becomes a nested object written
 * one entry at a time. A null map leaves its key out entirely.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksContainerResourceRequirementsDocument(serializer: Serializer, input: aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements) {
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("limits"))
    val REQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITS_DESCRIPTOR)
        field(REQUESTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped here, so an empty map still writes the key with an empty object.
        if (input.limits != null) {
            mapField(LIMITS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order.
                input.limits.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.requests != null) {
            mapField(REQUESTS_DESCRIPTOR) {
                input.requests.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
