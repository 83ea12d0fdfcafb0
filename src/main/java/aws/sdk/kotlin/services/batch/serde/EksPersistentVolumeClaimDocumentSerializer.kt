/*
 * Writes an EksPersistentVolumeClaim as a structure with claimName and readOnly, under the same
 * names its deserializer reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksPersistentVolumeClaim
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEksPersistentVolumeClaimDocument(serializer: Serializer, input: EksPersistentVolumeClaim) {
    val CLAIMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("claimName"))
    val READONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("readOnly"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLAIMNAME_DESCRIPTOR)
        field(READONLY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only if non-null, so a claim with neither property set gives a
        // structure with no fields. A readOnly of false is still written.
        input.claimName?.let { field(CLAIMNAME_DESCRIPTOR, it) }
        input.readOnly?.let { field(READONLY_DESCRIPTOR, it) }
    }
}
