/*
 * Writes an EksPropertiesOverride as a JSON object that carries at most one member, podProperties.
 * The content of that member comes from serializeEksPodPropertiesOverrideDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksPropertiesOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEksPropertiesOverrideDocument(serializer: Serializer,input: EksPropertiesOverride) {
    val PODPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("podProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PODPROPERTIES_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When podProperties is null, nothing is written between beginStruct and endStruct. The result
    // is then an empty object, not a null value.
    input.podProperties?.let { objectSerializer.field(PODPROPERTIES_DESCRIPTOR, it, ::serializeEksPodPropertiesOverrideDocument) }
    objectSerializer.endStruct()
}
