/*
 * Writes a Secret as a JSON object with name and valueFrom, the inverse of
 * deserializeSecretDocument. Each property is written only when it is non-null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Secret
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSecretDocument(serializer: Serializer, input: Secret) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUEFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueFrom"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUEFROM_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A Secret with only name set becomes an object holding just the name key, with no
        // valueFrom key at all.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.valueFrom?.let { field(VALUEFROM_DESCRIPTOR, it) }
    }
}
