/*
 * Reads a JSON object into an AttemptTaskContainerDetails using the same descriptor-and-index
 * pattern. Five field descriptors are registered, and each key found in the struct is routed by
 * index to the matching builder setter. exitCode is read as an integer and the other scalar fields
 * as strings. networkInterfaces is read as a list whose elements are each handed to the
 * network-interface deserializer.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.AttemptTaskContainerDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttemptTaskContainerDetailsDocument(deserializer: Deserializer): AttemptTaskContainerDetails {
    val builder = AttemptTaskContainerDetails.Builder()
    val exitCodeDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val logStreamNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val networkInterfacesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))
    val reasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val objDescriptor = SdkObjectDescriptor.build {
    
        field(exitCodeDescriptor)
        field(logStreamNameDescriptor)
        field(nameDescriptor)
        field(networkInterfacesDescriptor)
        field(reasonDescriptor)
    }
    
    // Field order in the input doesn't matter, since dispatch is by descriptor index. A repeated
    // key overwrites the earlier value, because each branch assigns the builder property again.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                exitCodeDescriptor.index -> builder.exitCode = deserializeInt()
                logStreamNameDescriptor.index -> builder.logStreamName = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                networkInterfacesDescriptor.index -> builder.networkInterfaces = buildList {
                    deserializer.deserializeList(networkInterfacesDescriptor) {
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, and such an element
                            // aborts the whole parse with DeserializationException instead of
                            // being dropped.
                            val el0 = if (nextHasValue()) {
                                 deserializeNetworkInterfaceDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'networkInterfaces'.")
                            add(el0)
                        }
                    }
                }
                reasonDescriptor.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field that was present in the input.
    builder.correctErrors()
    return builder.build()
    
}
