/*
 * Reads a QuotaShareResourceSharingConfiguration with no declared fields. It consumes the whole
 * object by skipping each value, then applies correctErrors and builds.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareResourceSharingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeQuotaShareResourceSharingConfigurationDocument(deserializer: Deserializer): QuotaShareResourceSharingConfiguration {
    val builder = QuotaShareResourceSharingConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every key falls to skipValue because the descriptor has no fields. The loop stops only
        // when findNextFieldIndex returns null at the end of the object.
        while (true) {
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
