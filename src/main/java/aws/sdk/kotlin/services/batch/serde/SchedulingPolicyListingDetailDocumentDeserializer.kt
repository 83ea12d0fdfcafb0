package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SchedulingPolicyListingDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a JSON object holding a scheduling policy listing entry, where only arn is recognized. Any
 * other member is skipped.
 */
internal fun deserializeSchedulingPolicyListingDetailDocument(deserializer: Deserializer): SchedulingPolicyListingDetail {
    val builder = SchedulingPolicyListingDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Because arn is the sole descriptor, every other key reaches the else branch. An
            // object without arn still builds, leaving arn unset.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called once the object has been fully read and before build().
    builder.correctErrors()
    return builder.build()
}
