/*
 * Writes a ManagedInstancesNetworkConfiguration as a JSON object whose two optional keys each hold
 * an array of strings.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeManagedInstancesNetworkConfigurationDocument(serializer: Serializer, input: ManagedInstancesNetworkConfiguration) {
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list leaves the key out, but an empty list still writes the key with an empty
        // array. Elements go out one by one in list order, so subnets [a, b] are written as
        // ["a","b"].
        input.subnets?.let { listField(SUBNETS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.securityGroups?.let { listField(SECURITYGROUPS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        // Runs only after both lists are written, since it closes the object that beginStruct
        // opened.
        endStruct()
    }
}
