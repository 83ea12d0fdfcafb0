/*
 * Decodes a JSON object into an EksPodProperties through a builder. Each known key is registered
 * as a field descriptor, the struct is walked field by field in input order, and each value is
 * decoded and stored. Container and volume list elements and the metadata object are delegated to
 * their own document deserializers sharing this Deserializer. Unknown keys are skipped, and the
 * result is built once the object ends.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksContainer
import aws.sdk.kotlin.services.batch.model.EksPodProperties
import aws.sdk.kotlin.services.batch.model.EksVolume
import aws.sdk.kotlin.services.batch.serde.deserializeEksMetadataDocument
import aws.sdk.kotlin.services.batch.serde.deserializeEksVolumeDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEksPodPropertiesDocument(deserializer: Deserializer): EksPodProperties {
    val builder = EksPodProperties.Builder()
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val DNSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dnsPolicy"))
    val HOSTNETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hostNetwork"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SERVICEACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceAccountName"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    val OBJ_DESCRIPTOR =
        SdkObjectDescriptor.build {
            field(CONTAINERS_DESCRIPTOR)
            field(DNSPOLICY_DESCRIPTOR)
            field(HOSTNETWORK_DESCRIPTOR)
            field(METADATA_DESCRIPTOR)
            field(SERVICEACCOUNTNAME_DESCRIPTOR)
            field(VOLUMES_DESCRIPTOR)
        }
    // The lambda runs with the struct's field iterator as receiver, which is why
    // findNextFieldIndex, deserializeString and skipValue are called unqualified.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERS_DESCRIPTOR.index -> {
                    builder.containers =
                        deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                            val col0 = mutableListOf<EksContainer>()
                            // hasNextElement and nextHasValue together let a null entry be
                            // consumed with deserializeNull and left out, so the list can be
                            // shorter than the JSON array.
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    val el0 = deserializeEksContainerDocument(deserializer)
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
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializeEksMetadataDocument(deserializer)
                SERVICEACCOUNTNAME_DESCRIPTOR.index -> builder.serviceAccountName = deserializeString()
                // Assigning a fresh list means a repeated volumes key replaces, rather than
                // extends, the earlier list.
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

                // Reaching the end of the object is the only way out of the loop; any index not
                // matched above has its value skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built only after deserializeStruct returns, so every field present in the input has already
    // been applied.
    return builder.build()
}
