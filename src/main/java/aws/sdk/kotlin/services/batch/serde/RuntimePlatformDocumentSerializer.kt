/*
 * Writes a RuntimePlatform as a JSON object with the same two string keys its deserializer reads.
 * Each key is left out when its value is null, so an input with neither set yields {}.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RuntimePlatform
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuntimePlatformDocument(serializer: Serializer, input: RuntimePlatform) {
    val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpuArchitecture"))
    val OPERATINGSYSTEMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operatingSystemFamily"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUARCHITECTURE_DESCRIPTOR)
        field(OPERATINGSYSTEMFAMILY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The fields are written in descriptor order, cpuArchitecture first and then
        // operatingSystemFamily.
        input.cpuArchitecture?.let { field(CPUARCHITECTURE_DESCRIPTOR, it) }
        input.operatingSystemFamily?.let { field(OPERATINGSYSTEMFAMILY_DESCRIPTOR, it) }
    }
}
