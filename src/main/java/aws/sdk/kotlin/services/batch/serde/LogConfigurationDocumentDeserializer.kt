/*
 * Reads a LogConfiguration object from a deserializer into a builder, field by field, and returns
 * the built value. The descriptors give each JSON key a field index. The struct loop asks for the
 * next known index until the object ends, copies the log driver string and the options map, and
 * skips any other key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.LogConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogConfigurationDocument(deserializer: Deserializer): LogConfiguration {
    val builder = LogConfiguration.Builder()
    val LOGDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logDriver"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("options"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGDRIVER_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGDRIVER_DESCRIPTOR.index -> builder.logDriver = deserializeString()
                // The map is built in a fresh mutable map and assigned to the builder only once
                // the whole object has been read, so a failure part way leaves options unset.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializer.deserializeMap(OPTIONS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null map value is rejected rather than stored, so an entry like "k":
                        // null aborts the whole read with DeserializationException.
                        val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'options'.") }
                        map0[k0] = v0
                    }
                    map0
                }
                // A null from findNextFieldIndex means the object is exhausted. Keys without a
                // descriptor fall to else and are skipped, so they do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after parsing and before build; what it adjusts is decided by the
    // builder.
    builder.correctErrors()
    return builder.build()
}
