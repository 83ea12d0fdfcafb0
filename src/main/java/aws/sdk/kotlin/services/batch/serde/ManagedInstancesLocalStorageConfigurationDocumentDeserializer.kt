/*
 * Reads a ManagedInstancesLocalStorageConfiguration that declares no fields. Every key in the
 * object is skipped, and the result comes only from the builder after correctErrors.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesLocalStorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeManagedInstancesLocalStorageConfigurationDocument(deserializer: Deserializer): ManagedInstancesLocalStorageConfiguration {
    val builder = ManagedInstancesLocalStorageConfiguration.Builder()
    // With an empty descriptor findNextFieldIndex matches no field, so each value goes to
    // skipValue until the object ends.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
