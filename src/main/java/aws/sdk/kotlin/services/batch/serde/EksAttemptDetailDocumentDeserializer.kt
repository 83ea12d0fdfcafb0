/*
 * Decodes an EksAttemptDetail from a structured document. nodeName, podName and statusReason are
 * read as strings, and startedAt and stoppedAt as longs. containers is a list whose elements are
 * each read by deserializeEksAttemptContainerDetailDocument. Fields are matched by descriptor
 * index in whatever order they arrive, and unknown ones are skipped. Once the struct is exhausted,
 * the builder is corrected and built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.EksAttemptContainerDetail
import aws.sdk.kotlin.services.batch.model.EksAttemptDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEksAttemptDetailDocument(deserializer: Deserializer): EksAttemptDetail {
    val builder = EksAttemptDetail.Builder()
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val NODENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nodeName"))
    val PODNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("podName"))
    val STARTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startedAt"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STOPPEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("stoppedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERS_DESCRIPTOR)
        field(NODENAME_DESCRIPTOR)
        field(PODNAME_DESCRIPTOR)
        field(STARTEDAT_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STOPPEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is collected in a fresh mutable list and assigned whole, so a second
                // containers field replaces the first rather than adding to it.
                CONTAINERS_DESCRIPTOR.index -> builder.containers = deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                    val col0 = mutableListOf<EksAttemptContainerDetail>()
                    while (hasNextElement()) {
                        // Elements must be non-null. For [{...}, null], DeserializationException
                        // is thrown at the second entry and nothing from this list reaches the
                        // builder.
                        val el0 = if (nextHasValue()) { deserializeEksAttemptContainerDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'containers'.") }
                        col0.add(el0)
                    }
                    col0
                }
                NODENAME_DESCRIPTOR.index -> builder.nodeName = deserializeString()
                PODNAME_DESCRIPTOR.index -> builder.podName = deserializeString()
                // Both timestamps are taken as raw Long values with deserializeLong; no conversion
                // to a time type happens here.
                STARTEDAT_DESCRIPTOR.index -> builder.startedAt = deserializeLong()
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                STOPPEDAT_DESCRIPTOR.index -> builder.stoppedAt = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
