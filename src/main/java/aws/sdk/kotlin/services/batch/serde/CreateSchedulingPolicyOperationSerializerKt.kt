package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateSchedulingPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateSchedulingPolicyOperationBody(context: ExecutionContext, input: CreateSchedulingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val FAIRSHAREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fairsharePolicy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUOTASHAREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("quotaSharePolicy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAIRSHAREPOLICY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUOTASHAREPOLICY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Fields are written in call order: fairsharePolicy, name, quotaSharePolicy, tags.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON rather than written as null.
        input.fairsharePolicy?.let {field(FAIRSHAREPOLICY_DESCRIPTOR, it, ::serializeFairsharePolicyDocument)}
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        input.quotaSharePolicy?.let {field(QUOTASHAREPOLICY_DESCRIPTOR, it, ::serializeQuotaSharePolicyDocument)}
        // The tags map is written only when it is non-null; an empty map is still written, as {}.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    return serializer.toByteArray()
}
