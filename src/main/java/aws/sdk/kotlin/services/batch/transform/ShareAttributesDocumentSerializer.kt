/*
 * Writes a ShareAttributes value as a JSON object, using the same member names and kinds that
 * deserializeShareAttributesDocument reads.
 */
package aws.sdk.kotlin.services.batch.transform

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
            // Null properties are left out entirely rather than written as JSON null. An input
            // whose two properties are both null therefore produces an empty object.
            input.shareIdentifier?.let { field(SHAREIDENTIFIER_DESCRIPTOR, it) }
            input.weightFactor?.let { field(WEIGHTFACTOR_DESCRIPTOR, it) }
        }
    }
