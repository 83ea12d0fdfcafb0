/*
 * Reads a RuntimePlatform whose cpuArchitecture and operatingSystemFamily are both kept as plain
 * strings. Values are stored as received, with no check here against a fixed set. Unknown keys are
 * skipped, absent keys leave their property unset, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RuntimePlatform
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuntimePlatformDocument(deserializer: Deserializer): RuntimePlatform {
    val builder = RuntimePlatform.Builder()
    val CPUARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cpuArchitecture"))
    val OPERATINGSYSTEMFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("operatingSystemFamily"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CPUARCHITECTURE_DESCRIPTOR)
        field(OPERATINGSYSTEMFAMILY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeString is called on the struct receiver, which reads the value for
                // the key just matched.
                CPUARCHITECTURE_DESCRIPTOR.index -> builder.cpuArchitecture = deserializeString()
                OPERATINGSYSTEMFAMILY_DESCRIPTOR.index -> builder.operatingSystemFamily = deserializeString()
                // The loop ends only when findNextFieldIndex returns null, so keys may arrive in
                // any order, for example operatingSystemFamily before cpuArchitecture.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
