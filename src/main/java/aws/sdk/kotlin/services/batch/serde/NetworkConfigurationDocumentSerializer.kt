/*
 * Writes a NetworkConfiguration as a JSON object with a single optional "assignPublicIp" key.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assignPublicIp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ASSIGNPUBLICIP_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The enum is written as its value string, the form that fromValue reads back in the
            // deserializer, and a null assignPublicIp writes no key.
            input.assignPublicIp?.let { field(ASSIGNPUBLICIP_DESCRIPTOR, it.value) }
        }
}
