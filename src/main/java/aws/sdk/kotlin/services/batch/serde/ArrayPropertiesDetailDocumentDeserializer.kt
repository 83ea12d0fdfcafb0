/*
 * Reads one ArrayPropertiesDetail JSON object into a builder. It matches fields by their JSON
 * names, index, size, statusSummary and statusSummaryLastUpdatedAt, in whatever order they appear.
 * A nested map of string to Int is read inline, unknown fields are skipped, and the result is
 * built after correctErrors.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ArrayPropertiesDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeArrayPropertiesDetailDocument(deserializer: Deserializer): ArrayPropertiesDetail {
    val builder = ArrayPropertiesDetail.Builder()
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("index"))
    val SIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("size"))
    val STATUSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("statusSummary"))
    val STATUSSUMMARYLASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("statusSummaryLastUpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(SIZE_DESCRIPTOR)
        field(STATUSSUMMARY_DESCRIPTOR)
        field(STATUSSUMMARYLASTUPDATEDAT_DESCRIPTOR)
    }
    // findNextFieldIndex gives the descriptor index of the next known field, null at the end of
    // the object, or another value for an unknown field. If a field appears twice, the later value
    // overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                SIZE_DESCRIPTOR.index -> builder.size = deserializeInt()
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializer.deserializeMap(STATUSSUMMARY_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.Int>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // An entry whose value is missing aborts the whole read with
                        // DeserializationException. If a key repeats, the later value replaces the
                        // earlier one. For example, {"A":1,"A":2} yields A=2.
                        val v0 = if (nextHasValue()) { deserializeInt() } else { throw DeserializationException("Invalid server response, missing required field from 'statusSummary'.") }
                        map0[k0] = v0
                    }
                    map0
                }
                STATUSSUMMARYLASTUPDATEDAT_DESCRIPTOR.index -> builder.statusSummaryLastUpdatedAt = deserializeLong()
                // Reaching the end of the object is the only way out of the loop. Unknown fields
                // are consumed by skipValue so the reader stays positioned on the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
