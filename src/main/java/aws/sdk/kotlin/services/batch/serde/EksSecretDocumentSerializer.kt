/*
 * Writes an EksSecret as a JSON object with secretName and optional members, and emits only the
 * properties that are non-null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksSecret
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeEksSecretDocument(serializer: Serializer,input: EksSecret) {
    val OPTIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("optional"))
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONAL_DESCRIPTOR)
        field(SECRETNAME_DESCRIPTOR)
    }

    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each null property is skipped entirely, so an EksSecret with neither value set serializes to
    // an empty object. secretName is written before optional, even though the descriptor lists
    // optional first.
    input.secretName?.let{ objectSerializer.field(SECRETNAME_DESCRIPTOR, it) }
    input.optional?.let{ objectSerializer.field(OPTIONAL_DESCRIPTOR, it) }
    objectSerializer.endStruct()
}
