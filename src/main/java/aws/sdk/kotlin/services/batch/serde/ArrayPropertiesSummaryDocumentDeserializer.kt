/*
 * Reads one JSON object into an ArrayPropertiesSummary. Each known key gets a field descriptor,
 * and those descriptors are registered in an object descriptor. The struct loop then routes each
 * field by its descriptor index to a builder property. Reading stops when findNextFieldIndex
 * returns null, after which correctErrors is called and the builder is built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ArrayPropertiesSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeArrayPropertiesSummaryDocument(deserializer: Deserializer): ArrayPropertiesSummary {
    val builder = ArrayPropertiesSummary.Builder()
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
    // Fields may arrive in any order, and a repeated key overwrites the earlier value. A key with
    // no descriptor lands in else and is skipped, so {"index": 3, "extra": true} sets only index,
    // to 3.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                SIZE_DESCRIPTOR.index -> builder.size = deserializeInt()
                // A fresh map is built and assigned whole, so an empty JSON object gives an empty
                // map rather than leaving statusSummary unset.
                STATUSSUMMARY_DESCRIPTOR.index -> builder.statusSummary = deserializer.deserializeMap(STATUSSUMMARY_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.Int>()
                    while(hasNextEntry()) {
                        val key0 = key()
                        // A null map value throws instead of being stored, and a repeated map key
                        // keeps the last value read.
                        val value0 = if (nextHasValue()) { deserializeInt() } else { throw DeserializationException("Invalid server response, missing required field from 'statusSummary'.") }
                        col0[key0] = value0
                    }
                    col0
                }
                STATUSSUMMARYLASTUPDATEDAT_DESCRIPTOR.index -> builder.statusSummaryLastUpdatedAt = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
