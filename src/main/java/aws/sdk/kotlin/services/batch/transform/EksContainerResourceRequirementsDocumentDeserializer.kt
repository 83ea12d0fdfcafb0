/*
 * Reads a JSON object into an EksContainerResourceRequirements by filling its builder. The struct
 * read walks the object's keys, reads the limits and requests keys each as a string-to-string map,
 * and skips any other key. The builder is built only after the struct read has consumed the whole
 * object.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksContainerResourceRequirementsDocument(deserializer: Deserializer): EksContainerResourceRequirements {
    val builder = EksContainerResourceRequirements.Builder()
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("limits"))
    val REQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("requests"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMITS_DESCRIPTOR)
        field(REQUESTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means no keys are left, which ends the loop. A key matching neither
            // descriptor has its value skipped, so the reader stays lined up on the next key.
            when (findNextFieldIndex()) {
                // If a key repeats inside the map, the later value overwrites the earlier one in
                // col0. An empty JSON map yields an empty map rather than leaving limits unset.
                LIMITS_DESCRIPTOR.index -> builder.limits = deserializer.deserializeMap(LIMITS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                REQUESTS_DESCRIPTOR.index -> builder.requests = deserializer.deserializeMap(REQUESTS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // Null-valued entries are dropped here in the same way as for limits.
                        val value1 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col1[key1] = value1
                    }
                    col1
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
