/*
 * Writes an EksPodProperties value as a JSON object through the smithy Serializer, describing each
 * member with a field descriptor keyed by its JSON name. Containers, volumes and metadata are
 * passed to their own serde functions, so this function decides only which members appear and in
 * what order.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.EksPodProperties
import aws.sdk.kotlin.services.batch.serde.serializeEksContainerDocument
import aws.sdk.kotlin.services.batch.serde.serializeEksMetadataDocument
import aws.sdk.kotlin.services.batch.serde.serializeEksVolumeDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksPodPropertiesDocument(serializer: Serializer, input: EksPodProperties) {
    // Descriptors are rebuilt on each call, and each pairs a serial kind with the JSON key the
    // member is written under.
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val DNSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dnsPolicy"))
    val HOSTNETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("hostNetwork"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val SERVICEACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceAccountName"))
    val VOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("volumes"))
    // Fields are registered alphabetically here, which does not set the order in which they are
    // written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
        field(DNSPOLICY_DESCRIPTOR)
        field(HOSTNETWORK_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(SERVICEACCOUNTNAME_DESCRIPTOR)
        field(VOLUMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped, not written as JSON null, so an input with every member null
        // yields an empty object.
        input.serviceAccountName?.let { field(SERVICEACCOUNTNAME_DESCRIPTOR, it) }
        input.hostNetwork?.let { field(HOSTNETWORK_DESCRIPTOR, it) }
        input.dnsPolicy?.let { field(DNSPOLICY_DESCRIPTOR, it) }
        input.containers?.let {
            listField(CONTAINERS_DESCRIPTOR) {
                // Each element is written as a nested object by the container serializer, and an
                // empty list still emits an empty array.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEksContainerDocument))
                }
            }
        }
        input.volumes?.let {
            listField(VOLUMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeEksVolumeDocument))
                }
            }
        }
        // Metadata is written last, as a nested object.
        input.metadata?.let { field(METADATA_DESCRIPTOR, it, ::serializeEksMetadataDocument) }
    }
}
