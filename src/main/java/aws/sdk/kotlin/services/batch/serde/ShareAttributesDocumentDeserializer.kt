/*
 * Reads a JSON object into ShareAttributes, copying "shareIdentifier" as a string and
 * "weightFactor" as a float into a builder and returning the built value; the descriptors used for
 * matching are created fresh on each call.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ShareAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeShareAttributesDocument(deserializer: Deserializer) : ShareAttributes {
    val builder = ShareAttributes.Builder()
    val SHAREIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareIdentifier"))
    val WEIGHTFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("weightFactor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREIDENTIFIER_DESCRIPTOR)
        field(WEIGHTFACTOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // The loop pulls one key at a time: a matched index stores its value, null signals the
            // end of the object and exits, and unrecognized keys are skipped, not rejected.
            when (findNextFieldIndex()) {
                SHAREIDENTIFIER_DESCRIPTOR.index -> builder.shareIdentifier = deserializeString()
                WEIGHTFACTOR_DESCRIPTOR.index -> builder.weightFactor = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
