/*
 * Reads one JSON object into an InstanceRequirementsRequest. The only recognized key is
 * allowedInstanceTypes, whose array is copied element by element into a new string list. Other
 * keys are skipped, and the builder is finished after the object ends.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.InstanceRequirementsRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceRequirementsRequestDocument(deserializer: Deserializer): InstanceRequirementsRequest {
    val builder = InstanceRequirementsRequest.Builder()
    val allowedInstanceTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("allowedInstanceTypes"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(allowedInstanceTypesDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                allowedInstanceTypesDescriptor.index -> {
                    // Each occurrence of the key builds a fresh list and replaces the builder's
                    // value. If the key is absent, allowedInstanceTypes is never assigned on the
                    // builder.
                    builder.allowedInstanceTypes = deserializer.deserializeList(allowedInstanceTypesDescriptor) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // Null elements are rejected rather than stored. For example,
                            // ["a","b"] yields a two-element list, while ["a",null] throws
                            // DeserializationException and no request is returned.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'allowedInstanceTypes'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
