/*
 * Reads one JSON object into a QueueSnapshotUtilizationDetail by matching each incoming key
 * against four field descriptors and storing its value on a builder. The two utilization fields
 * are nested objects, each passed to its own document deserializer on the same deserializer.
 * totalCapacityUsage is an array that is decoded one element at a time. Keys may arrive in any
 * order, and a key that is absent leaves its builder property unset. correctErrors runs on the
 * builder before build returns the result.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QueueSnapshotCapacityUsage
import aws.sdk.kotlin.services.batch.model.QueueSnapshotUtilizationDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeQueueSnapshotUtilizationDetailDocument(deserializer: Deserializer): QueueSnapshotUtilizationDetail {
    val builder = QueueSnapshotUtilizationDetail.Builder()
    val FAIRSHAREUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fairshareUtilization"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastUpdatedAt"))
    val QUOTASHAREUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("quotaShareUtilization"))
    val TOTALCAPACITYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("totalCapacityUsage"))
    // The when below compares findNextFieldIndex against these descriptors' indexes, so a
    // descriptor must be registered here for its branch to match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAIRSHAREUTILIZATION_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(QUOTASHAREUTILIZATION_DESCRIPTOR)
        field(TOTALCAPACITYUSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAIRSHAREUTILIZATION_DESCRIPTOR.index -> {
                    builder.fairshareUtilization = deserializeFairshareUtilizationDetailDocument(deserializer)
                }
                LASTUPDATEDAT_DESCRIPTOR.index -> {
                    builder.lastUpdatedAt = deserializeLong()
                }
                QUOTASHAREUTILIZATION_DESCRIPTOR.index -> {
                    builder.quotaShareUtilization = deserializeQuotaShareUtilizationDetailDocument(deserializer)
                }
                TOTALCAPACITYUSAGE_DESCRIPTOR.index -> {
                    // An empty array still assigns an empty list rather than leaving the property
                    // unset, and a null element throws a DeserializationException, so the stored
                    // list never holds nulls.
                    val col0 = mutableListOf<QueueSnapshotCapacityUsage>()
                    deserializer.deserializeList(TOTALCAPACITYUSAGE_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeQueueSnapshotCapacityUsageDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'totalCapacityUsage'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.totalCapacityUsage = col0
                }
                // A null index means the object has ended, which exits the loop; an index that
                // matches no branch is skipped, so unknown keys are consumed without failing the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
