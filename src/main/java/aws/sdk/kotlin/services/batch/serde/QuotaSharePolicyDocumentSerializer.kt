/*
 * Writes a QuotaSharePolicy as a JSON object under the same idleResourceAssignmentStrategy key
 * that the policy deserializer reads.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaSharePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQuotaSharePolicyDocument(serializer: Serializer, input: QuotaSharePolicy) {
    val IDLERESOURCEASSIGNMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("idleResourceAssignmentStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLERESOURCEASSIGNMENTSTRATEGY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null strategy is left out of the object entirely rather than written as null;
        // otherwise the enum's value string is written.
        input.idleResourceAssignmentStrategy?.let { field(IDLERESOURCEASSIGNMENTSTRATEGY_DESCRIPTOR, it.value) }
    }
}
