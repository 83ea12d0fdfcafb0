/*
 * Reads a JSON object into an EksPropertiesDetail, and the only key it accepts is podProperties.
 * That nested object is parsed by deserializeEksPodPropertiesDetailDocument, and every other key
 * is skipped.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksPropertiesDetail
import aws.sdk.kotlin.services.batch.transform.deserializeEksPodPropertiesDetailDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksPropertiesDetailDocument(deserializer: Deserializer): EksPropertiesDetail {
    val builder = EksPropertiesDetail.Builder()
    val PODPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("podProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PODPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; skipValue
        // on unknown keys keeps newer or extra fields from stopping the parse.
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested reader consumes the whole podProperties object from the same
                // deserializer, so the next loop turn starts at the following key; a repeated key
                // overwrites the earlier value.
                PODPROPERTIES_DESCRIPTOR.index -> builder.podProperties = deserializeEksPodPropertiesDetailDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If podProperties never appeared, the builder keeps its initial value for that field when
    // correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
