/*
 * Decodes an EksEmptyDir structure with two string fields, medium and sizeLimit, into a builder
 * that is corrected and built after the field loop.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksEmptyDir
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksEmptyDirDocument(deserializer: Deserializer): EksEmptyDir {
    val builder = EksEmptyDir.Builder()
    val MEDIUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("medium"))
    val SIZELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sizeLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEDIUM_DESCRIPTOR)
        field(SIZELIMIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEDIUM_DESCRIPTOR.index -> builder.medium = deserializeString()
                // sizeLimit is kept as the raw string from the input; nothing here parses it into
                // a number or unit. An absent field leaves the builder property unassigned.
                SIZELIMIT_DESCRIPTOR.index -> builder.sizeLimit = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
