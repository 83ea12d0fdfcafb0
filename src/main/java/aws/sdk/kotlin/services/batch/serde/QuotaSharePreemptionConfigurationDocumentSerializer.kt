/*
 * Writes a QuotaSharePreemptionConfiguration as an empty object, {} in JSON, because the
 * descriptor declares no fields to write.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaSharePreemptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQuotaSharePreemptionConfigurationDocument(serializer: Serializer, input: QuotaSharePreemptionConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {}
}
