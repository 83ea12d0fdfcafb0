/*
 * Writes a ManagedInstancesStorageConfiguration as a JSON object whose only key is
 * "storageSizeGiB", the same wire name the matching deserializer reads into storageSizeGib.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesStorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedInstancesStorageConfigurationDocument(serializer: Serializer, input: ManagedInstancesStorageConfiguration) {
    val STORAGESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageSizeGiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(STORAGESIZEGIB_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null storageSizeGib writes no key rather than a JSON null, so an unset size yields
            // an empty object.
            input.storageSizeGib?.let { field(STORAGESIZEGIB_DESCRIPTOR, it) }
        }
}
