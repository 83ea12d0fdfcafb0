/*
 * Reads a JSON object into EksMetadata, where "annotations" and "labels" are string-to-string maps
 * and "namespace" is a string. Each key found sets one builder property, and unknown keys are
 * skipped. Each map is collected whole into a fresh mutable map before it is assigned. The builder
 * is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEksMetadataDocument(deserializer: Deserializer): EksMetadata {
    val builder = EksMetadata.Builder()
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("annotations"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labels"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each entry is read as key then value. A repeated key keeps the last value, so
                // {"a":"1","a":"2"} gives a=2, and an empty JSON object gives an empty map rather
                // than null.
                ANNOTATIONS_DESCRIPTOR.index -> builder.annotations = deserializer.deserializeMap(ANNOTATIONS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // An entry whose value is JSON null stops the whole read with
                        // DeserializationException instead of being dropped.
                        val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'annotations'.") }
                        col0[key0] = value0
                    }
                    col0
                }
                LABELS_DESCRIPTOR.index -> builder.labels = deserializer.deserializeMap(LABELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Labels follow the same rule as annotations: a null label value throws
                        // rather than giving a partial map.
                        val value0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'labels'.") }
                        col0[key0] = value0
                    }
                    col0
                }
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
