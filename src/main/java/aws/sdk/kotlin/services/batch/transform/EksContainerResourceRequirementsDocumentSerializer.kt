/*
 * Writes an EksContainerResourceRequirements as a JSON object with optional limits and requests
 * maps of string to string. It uses the same JSON names the deserializer above reads.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEksContainerResourceRequirementsDocument(serializer: Serializer, input: EksContainerResourceRequirements) {
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("limits"))
    val REQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITS_DESCRIPTOR)
        field(REQUESTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map is left out entirely, while an empty non-null map is still written as an
        // empty object, so the two cases stay distinct.
        if (input.limits != null) {
            mapField(LIMITS_DESCRIPTOR) {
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
