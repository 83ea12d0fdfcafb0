/*
 * Reads a ManagedInstancesNetworkConfiguration, whose two fields, securityGroups and subnets, are
 * both lists of strings. Each list is built element by element in a fresh mutable list and
 * assigned to the builder only when it is complete. Keys other than the two known ones are
 * skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManagedInstancesNetworkConfigurationDocument(deserializer: Deserializer): ManagedInstancesNetworkConfiguration {
    val builder = ManagedInstancesNetworkConfiguration.Builder()
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested list is read from the same deserializer at its current position, so
                // the struct loop resumes after the closing bracket.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Null entries are not allowed: a list like ["a", null] throws
                        // DeserializationException on the second element, so no partial list
                        // reaches the builder.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'securityGroups'.")
                        col0.add(el0)
                    }
                    col0
                }
                // This follows the same pattern as securityGroups. If the key appears twice, the
                // later list replaces the earlier one because the builder property is simply
                // reassigned.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col1 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'subnets'.")
                        col1.add(el0)
                    }
                    col1
                }
                // A missing list key leaves its builder property untouched, whereas an empty array
                // sets it to an empty list.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
