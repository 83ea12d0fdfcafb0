/*
 * Writes an EksPodPropertiesOverride as one JSON object with up to three keys: containers,
 * initContainers and metadata. Both lists write each element through
 * serializeEksContainerOverrideDocument, and metadata is written as a nested object by
 * serializeEksMetadataDocument. A null property leaves its key out of the output entirely.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksPodPropertiesOverride
import aws.sdk.kotlin.services.batch.transform.serializeEksContainerOverrideDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksPodPropertiesOverrideDocument(serializer: Serializer, input: EksPodPropertiesOverride) {
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val INITCONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("initContainers"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    // The struct writer takes this object descriptor, and each field write below is matched to it
    // through the same field descriptor that carries the JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
        field(INITCONTAINERS_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null skips the key; an empty list still opens and closes the list, giving
        // "containers": [].
        if (input.containers != null) {
            listField(CONTAINERS_DESCRIPTOR) {
                for (el0 in input.containers) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEksContainerOverrideDocument))
                }
            }
        }
        // Same rule as containers: a null value omits the key, and an empty list writes an empty
        // array.
        if (input.initContainers != null) {
            listField(INITCONTAINERS_DESCRIPTOR) {
                for (el0 in input.initContainers) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEksContainerOverrideDocument))
                }
            }
        }
        // The metadata object is written by calling serializeEksMetadataDocument with this
        // serializer.
        input.metadata?.let {field(METADATA_DESCRIPTOR, it, ::serializeEksMetadataDocument)}
    }
}
