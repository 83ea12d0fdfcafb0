/*
 * Reads one JSON object into an EksContainerResourceRequirements by filling a builder field by
 * field, then calling correctErrors and build on it. The two map-valued keys "limits" and
 * "requests" are matched through field descriptors. Each one is read entry by entry into a fresh
 * string-to-string map, which is then assigned to the builder. Keys that match neither descriptor
 * are skipped. An entry whose value is JSON null fails the whole read with a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksContainerResourceRequirementsDocument(deserializer: Deserializer): EksContainerResourceRequirements {
    val builder = EksContainerResourceRequirements.Builder()
    // The serial names must equal the wire keys exactly, and the Map kind tells the deserializer
    // to expect a nested object rather than a scalar.
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("limits"))
    val REQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requests"))

    // Each descriptor gets its index from registration here, and findNextFieldIndex reports those
    // indices, so the when branches below depend on these registrations.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITS_DESCRIPTOR)
        field(REQUESTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that appears twice is read twice, and the later map replaces the earlier one
            // on the builder.
            when (findNextFieldIndex()) {
                LIMITS_DESCRIPTOR.index -> builder.limits =
                    deserializer.deserializeMap(LIMITS_DESCRIPTOR) {
                        val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // For example, {"cpu": null} makes nextHasValue false, so the read
                            // throws instead of dropping that one entry.
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'limits'.") }
                            // If the same key repeats inside the map, the later value overwrites
                            // the earlier one.
                            map0[k0] = v0
                        }
                        map0
                    }
                REQUESTS_DESCRIPTOR.index -> builder.requests =
                    deserializer.deserializeMap(REQUESTS_DESCRIPTOR) {
                        val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'requests'.") }
                            map0[k0] = v0
                        }
                        map0
                    }
                // A null index means the object has ended; any other unmatched index is an unknown
                // key, whose value is skipped so the reader stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed every field, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
