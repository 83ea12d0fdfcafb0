/*
 * Reads a JSON object describing a network interface into a NetworkInterface by filling a builder
 * as keys arrive, then building it once the object ends. The three field descriptors go into one
 * object descriptor, which lets the deserializer map each JSON key to an index.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NetworkInterface
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkInterfaceDocument(deserializer: Deserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    val ATTACHMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachmentId"))
    val IPV6ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ipv6Address"))
    val PRIVATEIPV4ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateIpv4Address"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTID_DESCRIPTOR)
        field(IPV6ADDRESS_DESCRIPTOR)
        field(PRIVATEIPV4ADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) { 
            // Keys may come in any order. Each known index stores its string, and a repeated key
            // overwrites the earlier value. An unknown key is skipped, so extra fields do not fail
            // the read.
            when(findNextFieldIndex()) {
                ATTACHMENTID_DESCRIPTOR.index -> builder.attachmentId = deserializeString()
                IPV6ADDRESS_DESCRIPTOR.index -> builder.ipv6Address = deserializeString()
                PRIVATEIPV4ADDRESS_DESCRIPTOR.index -> builder.privateIpv4Address = deserializeString()
                null -> break@loop
                else -> skipValue()
            } 
        }
    }
    return builder.correctErrors().build()
}
