/*
 * Reads a JSON object into a ManagedInstancesStorageConfiguration, putting the "storageSizeGiB"
 * key into the builder's storageSizeGib property as an integer.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesStorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagedInstancesStorageConfigurationDocument(deserializer: Deserializer): ManagedInstancesStorageConfiguration {
    val builder = ManagedInstancesStorageConfiguration.Builder()
    val STORAGESIZEGIB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageSizeGiB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(STORAGESIZEGIB_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex gives the descriptor index of the next key, or null once the
                // object ends, which breaks the loop; keys this descriptor does not list get
                // another index and have their values skipped, so they do not fail the read.
                when(findNextFieldIndex()) {
                    STORAGESIZEGIB_DESCRIPTOR.index -> builder.storageSizeGib = deserializeInt()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // If storageSizeGiB never appears, storageSizeGib is never assigned here, and the builder goes
    // on to correctErrors and build as it stands.
    builder.correctErrors()
    return builder.build()
}
