/*
 * Reads a JSON object into a FargatePlatformConfiguration. Its only known field, platformVersion,
 * is taken as a string, every other key is skipped, and the loop stops when no further field is
 * found.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FargatePlatformConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFargatePlatformConfigurationDocument(deserializer: Deserializer): FargatePlatformConfiguration {
    val builder = FargatePlatformConfiguration.Builder()
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLATFORMVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                // For an empty object the first lookup returns null, so platformVersion stays
                // unset and the builder goes to correctErrors and build as it is.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
