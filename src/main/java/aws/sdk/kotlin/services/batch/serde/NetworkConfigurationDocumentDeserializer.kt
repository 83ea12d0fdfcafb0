/*
 * Reads a JSON object into a NetworkConfiguration, whose only described key, "assignPublicIp",
 * carries an enum sent as a string.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.AssignPublicIp
import aws.sdk.kotlin.services.batch.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkConfigurationDocument(deserializer: Deserializer): NetworkConfiguration {
    val builder = NetworkConfiguration.Builder()
    val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("assignPublicIp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ASSIGNPUBLICIP_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when(findNextFieldIndex()) {
                    // The enum arrives as its string value, and AssignPublicIp.fromValue turns
                    // that string into the model type; the serializer writes it back through
                    // value.
                    ASSIGNPUBLICIP_DESCRIPTOR.index -> builder.assignPublicIp = AssignPublicIp.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // An object without assignPublicIp leaves that property unassigned before correctErrors and
    // build.
    builder.correctErrors()
    return builder.build()
}
