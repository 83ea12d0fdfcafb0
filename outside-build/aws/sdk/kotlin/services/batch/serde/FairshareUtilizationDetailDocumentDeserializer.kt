/*
 * Reads a JSON object into a FairshareUtilizationDetail by describing its two known fields,
 * walking the object one field at a time and filling a builder. activeShareCount is read as a
 * long. Each element of topCapacityUtilization is handed, with the same deserializer, to
 * deserializeFairshareCapacityUtilizationDocument. The builder is built only after the whole
 * object has been read.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.FairshareCapacityUtilization
import aws.sdk.kotlin.services.batch.model.FairshareUtilizationDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFairshareUtilizationDetailDocument(deserializer: Deserializer): FairshareUtilizationDetail {
    val builder = FairshareUtilizationDetail.Builder()
    val ACTIVESHARECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("activeShareCount"))
    val TOPCAPACITYUTILIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topCapacityUtilization"))

    // Each field is given its index when it is registered here, and the when branches below
    // compare the found index against those values.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVESHARECOUNT_DESCRIPTOR)
        field(TOPCAPACITYUTILIZATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and leaves the loop. The value of any key
            // the descriptor does not name is skipped, so reading stays lined up on the next
            // field.
            when (findNextFieldIndex()) {
                ACTIVESHARECOUNT_DESCRIPTOR.index -> builder.activeShareCount = deserializeLong()
                TOPCAPACITYUTILIZATION_DESCRIPTOR.index -> builder.topCapacityUtilization = deserializer.deserializeList(TOPCAPACITYUTILIZATION_DESCRIPTOR) {
                    val col0 = mutableListOf<FairshareCapacityUtilization>()
                    while (hasNextElement()) {
                        // A null list element throws instead of being stored, so the list never
                        // holds nulls. For example, [{...}, null] fails on its second element.
                        val el0 = if (nextHasValue()) {
                            deserializeFairshareCapacityUtilizationDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'topCapacityUtilization'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees the builder whether or not both fields
    // appeared.
    builder.correctErrors()
    return builder.build()
}
