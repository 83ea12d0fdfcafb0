/*
 * Reads a ServiceEnvironmentDetail, made of a list of CapacityLimit objects, the environment ARN
 * and name as strings, and a state enum. The struct loop matches each key to a descriptor index
 * and builds capacityLimits element by element with deserializeCapacityLimitDocument. It converts
 * state from its string form with ServiceEnvironmentState.fromValue and skips unmatched keys until
 * the object ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CapacityLimit
import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentDetail
import aws.sdk.kotlin.services.batch.model.ServiceEnvironmentState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceEnvironmentDetailDocument(deserializer: Deserializer): ServiceEnvironmentDetail {
    val builder = ServiceEnvironmentDetail.Builder()
    val CAPACITYLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capacityLimits"))
    val SERVICEENVIRONMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironmentArn"))
    val SERVICEENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceEnvironmentName"))
    // state is declared with the Enum kind but travels as a string in the JSON, which is why the
    // loop reads it with deserializeString.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYLIMITS_DESCRIPTOR)
        field(SERVICEENVIRONMENTARN_DESCRIPTOR)
        field(SERVICEENVIRONMENTNAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CAPACITYLIMITS_DESCRIPTOR.index -> builder.capacityLimits = deserializer.deserializeList(CAPACITYLIMITS_DESCRIPTOR) {
                    val col0 = mutableListOf<CapacityLimit>()
                    while (hasNextElement()) {
                        // The null check runs before the nested read. For [{...}, null] the first
                        // limit is parsed and the second throws DeserializationException, so the
                        // partial list never reaches the builder.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'capacityLimits'.")
                        col0.add(deserializeCapacityLimitDocument(deserializer))
                    }
                    col0
                }
                SERVICEENVIRONMENTARN_DESCRIPTOR.index -> builder.serviceEnvironmentArn = deserializeString()
                SERVICEENVIRONMENTNAME_DESCRIPTOR.index -> builder.serviceEnvironmentName = deserializeString()
                // fromValue maps the received string to a ServiceEnvironmentState; how a value
                // outside the known set is handled is up to fromValue.
                STATE_DESCRIPTOR.index -> builder.state = ServiceEnvironmentState.fromValue(deserializeString())
                // Plain break leaves the while loop, not only the when, and ends the struct read.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
