/*
 * Writes ShareAttributes as a JSON object with the keys "shareIdentifier" and "weightFactor", the
 * same two keys that deserializeShareAttributesDocument reads back.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ShareAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeShareAttributesDocument(serializer: Serializer, input: ShareAttributes) {
    val SHAREIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareIdentifier"))
    val WEIGHTFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("weightFactor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREIDENTIFIER_DESCRIPTOR)
        field(WEIGHTFACTOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so a value with only shareIdentifier="s" set
        // yields {"shareIdentifier":"s"} with no weightFactor entry.
        input.shareIdentifier?.let { field(SHAREIDENTIFIER_DESCRIPTOR, it) }
        input.weightFactor?.let { field(WEIGHTFACTOR_DESCRIPTOR, it) }
    }
}
