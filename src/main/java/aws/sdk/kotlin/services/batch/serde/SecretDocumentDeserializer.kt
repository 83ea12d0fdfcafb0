/*
 * Reads a Secret object of two strings, name and valueFrom, into the builder. Both are copied as
 * received and neither is required at this stage, so a missing key just leaves its property unset.
 * Other keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.Secret
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecretDocument(deserializer: Deserializer): Secret {
    val builder = Secret.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUEFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("valueFrom"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUEFROM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // valueFrom is stored as the raw string from the response; nothing here resolves
                // or inspects it.
                VALUEFROM_DESCRIPTOR.index -> builder.valueFrom = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
