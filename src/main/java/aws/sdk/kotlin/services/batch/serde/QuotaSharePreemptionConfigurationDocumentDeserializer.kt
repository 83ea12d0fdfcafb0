/*
 * Reads a QuotaSharePreemptionConfiguration with no declared fields. It consumes the whole object
 * by skipping each value, then applies correctErrors and builds.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaSharePreemptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeQuotaSharePreemptionConfigurationDocument(deserializer: Deserializer): QuotaSharePreemptionConfiguration {
    val builder = QuotaSharePreemptionConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop drains every key so that the deserializer ends past this object; plain break
        // exits the while loop, not just the when.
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
