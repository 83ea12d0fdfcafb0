/*
 * Writes EksMetadata as a JSON object with "labels" and "annotations" as nested string maps and
 * "namespace" as a string. Any property that is null is skipped. Map entries are written in the
 * iteration order of the input map.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeEksMetadataDocument(serializer: Serializer, input: EksMetadata) {
    val ANNOTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("annotations"))
    val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("labels"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANNOTATIONS_DESCRIPTOR)
        field(LABELS_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Labels are written before annotations, the opposite of the order the descriptor lists
        // them. A map that is empty but not null is still written, as an empty object.
        input.labels?.let {
            mapField(LABELS_DESCRIPTOR) {
                for ((key0, value0) in it) {
                    entry(key0, value0)
                }
            }
        }
        input.annotations?.let {
            mapField(ANNOTATIONS_DESCRIPTOR) {
                for ((key0, value0) in it) {
                    entry(key0, value0)
                }
            }
        }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
    }
}
