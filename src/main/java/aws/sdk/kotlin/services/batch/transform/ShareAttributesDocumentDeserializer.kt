/*
 * Reads one ShareAttributes object from a deserializer positioned at a JSON object and returns the
 * built value. It reads "shareIdentifier" as a string and "weightFactor" as a float. A member that
 * is absent leaves the matching builder property unset, and unrecognized members are skipped.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ShareAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeShareAttributesDocument(deserializer: Deserializer): ShareAttributes {
    val builder = ShareAttributes.Builder()
    val SHAREIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shareIdentifier"))
    val WEIGHTFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("weightFactor"))
    // Registering both fields here lets findNextFieldIndex report their indices for the when
    // branches below. Any member not registered falls to the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SHAREIDENTIFIER_DESCRIPTOR)
        field(WEIGHTFACTOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SHAREIDENTIFIER_DESCRIPTOR.index -> builder.shareIdentifier = deserializeString()
                WEIGHTFACTOR_DESCRIPTOR.index -> builder.weightFactor = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
