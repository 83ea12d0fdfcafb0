/*
 * Reads a JSON object into a SchedulingPolicyDetail, dispatching each recognized member to a
 * builder property. Two members are nested objects handed to their own document deserializers,
 * which read from the same deserializer at its current position. The tags member is built into a
 * string-to-string map entry by entry. Unknown members are skipped, and the loop ends when no
 * members remain.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SchedulingPolicyDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchedulingPolicyDetailDocument(deserializer: Deserializer): SchedulingPolicyDetail {
    val builder = SchedulingPolicyDetail.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val FAIRSHAREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fairsharePolicy"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUOTASHAREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("quotaSharePolicy"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(FAIRSHAREPOLICY_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUOTASHAREPOLICY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested deserializers receive the outer deserializer, not the struct
                // iterator, and they consume the whole nested object before this loop asks for the
                // next member.
                FAIRSHAREPOLICY_DESCRIPTOR.index -> builder.fairsharePolicy = deserializeFairsharePolicyDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUOTASHAREPOLICY_DESCRIPTOR.index -> builder.quotaSharePolicy = deserializeQuotaSharePolicyDocument(deserializer)
                // An empty tags object yields an empty map rather than null. If a key repeats, the
                // later value overwrites the earlier one in map0.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A tag whose value is JSON null fails the whole response with a
                        // DeserializationException instead of being stored or dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
