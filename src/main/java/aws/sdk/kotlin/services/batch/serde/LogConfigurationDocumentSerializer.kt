/*
 * Writes a LogConfiguration as a JSON object with the same two keys the deserializer reads,
 * logDriver and options. Only non-null fields are written, so a null field is left out rather than
 * written as null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogConfigurationDocument(serializer: Serializer, input: LogConfiguration) {
    val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDriver"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGDRIVER_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logDriver?.let { field(LOGDRIVER_DESCRIPTOR, it) }
        if (input.options != null) {
            mapField(OPTIONS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order. An empty but non-null map
                // still produces an empty options object, {}.
                input.options.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
