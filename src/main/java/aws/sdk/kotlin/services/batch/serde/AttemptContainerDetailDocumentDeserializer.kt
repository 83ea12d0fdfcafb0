/*
 * Builds an AttemptContainerDetail from one JSON object. Each known key has a descriptor, and the
 * struct loop dispatches on the matched descriptor's index to fill the builder. The
 * networkInterfaces array is handed element by element to deserializeNetworkInterfaceDocument on
 * the same deserializer. Scalar fields are read directly as strings or ints, unmatched keys are
 * skipped, and the loop stops on a null field index.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.AttemptContainerDetail
import aws.sdk.kotlin.services.batch.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttemptContainerDetailDocument(deserializer: Deserializer): AttemptContainerDetail {
    val builder = AttemptContainerDetail.Builder()
    val CONTAINERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerInstanceArn"))
    val EXITCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("exitCode"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val NETWORKINTERFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("networkInterfaces"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskArn"))
    // The when branches below compare against the indices of the descriptors registered here, so a
    // key whose descriptor is not listed never reaches its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERINSTANCEARN_DESCRIPTOR)
        field(EXITCODE_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(NETWORKINTERFACES_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                CONTAINERINSTANCEARN_DESCRIPTOR.index -> builder.containerInstanceArn = deserializeString()
                EXITCODE_DESCRIPTOR.index -> builder.exitCode = deserializeInt()
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
                // The list is built fresh and assigned whole, so an empty JSON array yields an
                // empty list rather than leaving networkInterfaces unset. A null element aborts
                // the whole read with DeserializationException.
                NETWORKINTERFACES_DESCRIPTOR.index -> builder.networkInterfaces = deserializer.deserializeList(NETWORKINTERFACES_DESCRIPTOR) {
                    val col0 = mutableListOf<NetworkInterface>()
                    while(hasNextElement()) {
                        // Each element is read by the nested reader on the outer deserializer,
                        // which continues from the current position inside the array.
                        val el0 = if (nextHasValue()) { deserializeNetworkInterfaceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'networkInterfaces'.") }
                        col0.add(el0)
                    }
                    col0
                }
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs once, after every field has been consumed, so it sees the final
        // builder state just before build.
        builder.correctErrors()
    }
    return builder.build()
}
