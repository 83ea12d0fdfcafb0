/*
 * Writes a FargatePlatformConfiguration as a structure holding at most one field, platformVersion,
 * under that JSON name.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FargatePlatformConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFargatePlatformConfigurationDocument(serializer: Serializer, input: FargatePlatformConfiguration) {
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platformVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PLATFORMVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null platformVersion is omitted, leaving a structure with no fields; any non-null
        // string is written unchanged.
        input.platformVersion?.let { field(PLATFORMVERSION_DESCRIPTOR, it) }
    }
}
