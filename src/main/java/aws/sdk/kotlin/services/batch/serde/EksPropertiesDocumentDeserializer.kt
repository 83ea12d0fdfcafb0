/*
 * Parses a JSON object into EksProperties, reading only the podProperties key with
 * deserializeEksPodPropertiesDocument. Keys it does not know are skipped so that the parse can go
 * on.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksProperties
import aws.sdk.kotlin.services.batch.transform.deserializeEksPodPropertiesDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksPropertiesDocument(deserializer: Deserializer): EksProperties {
    val builder = EksProperties.Builder()
    val PODPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("podProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PODPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each turn reads one key, and the loop ends when findNextFieldIndex returns null at the
        // closing of the object.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested call reads the full podProperties value from the shared deserializer
                // before control returns here. If the key appears twice, only the last value is
                // kept.
                PODPROPERTIES_DESCRIPTOR.index -> builder.podProperties = deserializeEksPodPropertiesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build, so its changes are part of the returned
    // EksProperties.
    builder.correctErrors()
    return builder.build()
}
