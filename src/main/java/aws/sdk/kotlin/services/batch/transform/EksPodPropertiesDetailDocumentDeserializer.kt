/*
 * Reads one JSON object into an EksPodPropertiesDetail by registering a field descriptor for each
 * known JSON key, then walking the object's fields in the order they arrive and writing each
 * decoded value into a builder. Scalars are read directly. The metadata object and the elements of
 * the containers and volumes lists are handed to their own document deserializers on the same
 * Deserializer. Unknown keys are skipped, and the builder is built only after the whole struct has
 * been consumed.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainerDetail
import aws.sdk.kotlin.services.batch.model.EksPodPropertiesDetail
import aws.sdk.kotlin.services.batch.model.EksVolume
import aws.sdk.kotlin.services.batch.serde.deserializeEksContainerDetailDocument
import aws.sdk.kotlin.services.batch.serde.deserializeEksMetadataDocument
import aws.sdk.kotlin.services.batch.serde.deserializeEksVolumeDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEksPodPropertiesDetailDocument(deserializer: Deserializer): EksPodPropertiesDetail {
    // Collects values as fields are read; a field absent from the input is never assigned and
    // keeps the builder's default.
    val builder = EksPodPropertiesDetail.Builder()
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val DNSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dnsPolicy"))
    val HOSTNETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hostNetwork"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val NODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nodeName"))
    val PODNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("podName"))
    val SERVICEACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceAccountName"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    // Registering each descriptor here is what lets findNextFieldIndex below report a key as one
    // of these indices; a key not registered falls through to the skip branch.
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            field(CONTAINERS_DESCRIPTOR)
            field(DNSPOLICY_DESCRIPTOR)
            field(HOSTNETWORK_DESCRIPTOR)
            field(METADATA_DESCRIPTOR)
            field(NODENAME_DESCRIPTOR)
            field(PODNAME_DESCRIPTOR)
            field(SERVICEACCOUNTNAME_DESCRIPTOR)
            field(VOLUMES_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each iteration consumes exactly one field; if a key appears twice, the later assignment
        // replaces the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERS_DESCRIPTOR.index -> {
                    builder.containers =
                        deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                            val col0 = mutableListOf<EksContainerDetail>()
                            while (hasNextElement()) {
                                // A JSON null element is consumed and dropped, so [a, null, b]
                                // becomes a two-element list rather than one holding a null entry.
                                if (nextHasValue()) {
                                    val el0 = deserializeEksContainerDetailDocument(deserializer)
                                    col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                            col0
                        }
                }

                DNSPOLICY_DESCRIPTOR.index -> builder.dnsPolicy = deserializeString()
                HOSTNETWORK_DESCRIPTOR.index -> builder.hostNetwork = deserializeBoolean()
                // The nested read continues on the same deserializer, so the cursor sits past the
                // metadata object before the loop asks for the next field.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeEksMetadataDocument(deserializer)
                NODENAME_DESCRIPTOR.index -> builder.nodeName = deserializeString()
                PODNAME_DESCRIPTOR.index -> builder.podName = deserializeString()
                SERVICEACCOUNTNAME_DESCRIPTOR.index -> builder.serviceAccountName = deserializeString()
                VOLUMES_DESCRIPTOR.index -> builder.volumes =
                    deserializer.deserializeList(VOLUMES_DESCRIPTOR) {
                        val col0 = mutableListOf<EksVolume>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeEksVolumeDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }

                // Running out of fields is the only exit from the loop; any other unmatched index
                // has its value skipped so reading can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
