/*
 * Builds a ManagedInstancesProvider from a JSON object by matching each key against four field
 * descriptors and storing the value in a builder. The loop inside deserializeStruct asks for the
 * next field index, reads that value and repeats until the object ends. Nested structs are read by
 * their own document deserializers from the same deserializer. The builder is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManagedInstancesProviderDocument(deserializer: Deserializer): ManagedInstancesProvider {
    val builder = ManagedInstancesProvider.Builder()
    val INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("infrastructureOptimization"))
    val INFRASTRUCTUREROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureRoleArn"))
    val INSTANCELAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceLaunchTemplate"))
    val PROPAGATETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("propagateTags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR)
        field(INFRASTRUCTUREROLEARN_DESCRIPTOR)
        field(INSTANCELAUNCHTEMPLATE_DESCRIPTOR)
        field(PROPAGATETAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of a matched descriptor, or null once the object
        // has no more keys. Any other index is discarded by skipValue, so unexpected keys do not
        // stop parsing. A key that appears twice is assigned twice, and the later value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR.index -> builder.infrastructureOptimization = deserializeInfrastructureOptimizationDocument(deserializer)
                INFRASTRUCTUREROLEARN_DESCRIPTOR.index -> builder.infrastructureRoleArn = deserializeString()
                INSTANCELAUNCHTEMPLATE_DESCRIPTOR.index -> builder.instanceLaunchTemplate = deserializeInstanceLaunchTemplateDocument(deserializer)
                PROPAGATETAGS_DESCRIPTOR.index -> builder.propagateTags = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder properties unset. correctErrors runs before
    // build, so build sees any values it adjusts.
    builder.correctErrors()
    return builder.build()
}
