/*
 * Reads a JSON object into an EksSecret by matching each member name against two field descriptors
 * and setting the matching builder property. Members it does not recognise are skipped.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksSecret
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksSecretDocument(deserializer: Deserializer): EksSecret {

    val builder = EksSecret.Builder()

    val OPTIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("optional"))
    val SECRETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONAL_DESCRIPTOR)
        field(SECRETNAME_DESCRIPTOR)
    }

    // findNextFieldIndex returns the matched descriptor's index, or null once the object has no
    // more members, which ends the loop. Any other index is consumed with skipValue, which keeps
    // the reader positioned at the next member.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPTIONAL_DESCRIPTOR.index -> builder.optional = deserializeBoolean()

                SECRETNAME_DESCRIPTOR.index -> builder.secretName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all members have been read and before build. Members that were
    // missing from the input leave their builder properties unset.
    builder.correctErrors()
    return builder.build()
}
