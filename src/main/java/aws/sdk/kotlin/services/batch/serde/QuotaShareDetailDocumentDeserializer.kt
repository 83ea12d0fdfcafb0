/*
 * Turns one JSON object into a QuotaShareDetail, mapping each of eight known keys to a builder
 * property in whatever order the object lists them. Strings go straight to the builder, the two
 * enum keys go through fromValue on their string form, and the two nested objects and each
 * capacityLimits element are passed to their own document deserializers on the same deserializer.
 * Unlisted keys are skipped. The builder is corrected and built only after the object has been
 * fully read, so a key absent from the input leaves that property untouched by this loop.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.QuotaShareDetail
import aws.sdk.kotlin.services.batch.model.QuotaShareState
import aws.sdk.kotlin.services.batch.model.QuotaShareStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQuotaShareDetailDocument(deserializer: Deserializer): QuotaShareDetail {
    val builder = QuotaShareDetail.Builder()
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityLimits"))
    val JOBQUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueueArn"))
    val PREEMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preemptionConfiguration"))
    val QUOTASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareArn"))
    val QUOTASHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareName"))
    val RESOURCESHARINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceSharingConfiguration"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // findNextFieldIndex matches JSON keys against the fields registered here, and the when
    // branches below compare its result with each descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(JOBQUEUEARN_DESCRIPTOR)
        field(PREEMPTIONCONFIGURATION_DESCRIPTOR)
        field(QUOTASHAREARN_DESCRIPTOR)
        field(QUOTASHARENAME_DESCRIPTOR)
        field(RESOURCESHARINGCONFIGURATION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // buildList keeps array order, and its result is assigned only after the whole
                // array is read, so an exception partway through leaves capacityLimits unset.
                CAPACITYLIMITS_DESCRIPTOR.index -> builder.capacityLimits = buildList {
                    deserializer.deserializeList(CAPACITYLIMITS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // One null element rejects the entire response rather than being
                            // dropped from the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'capacityLimits'.")
                            val el0 = deserializeQuotaShareCapacityLimitDocument(deserializer)
                            this@buildList.add(el0)
                        }
                    }
                }
                JOBQUEUEARN_DESCRIPTOR.index -> builder.jobQueueArn = deserializeString()
                PREEMPTIONCONFIGURATION_DESCRIPTOR.index -> builder.preemptionConfiguration = deserializeQuotaSharePreemptionConfigurationDocument(deserializer)
                QUOTASHAREARN_DESCRIPTOR.index -> builder.quotaShareArn = deserializeString()
                QUOTASHARENAME_DESCRIPTOR.index -> builder.quotaShareName = deserializeString()
                RESOURCESHARINGCONFIGURATION_DESCRIPTOR.index -> builder.resourceSharingConfiguration = deserializeQuotaShareResourceSharingConfigurationDocument(deserializer)
                // state and status arrive as plain strings and are converted with fromValue, so
                // the builder holds the enum types rather than raw text.
                STATE_DESCRIPTOR.index -> builder.state = QuotaShareState.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = QuotaShareStatus.fromValue(deserializeString())
                // null marks the end of the object and breaks the loop; else covers keys with no
                // matching descriptor.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
