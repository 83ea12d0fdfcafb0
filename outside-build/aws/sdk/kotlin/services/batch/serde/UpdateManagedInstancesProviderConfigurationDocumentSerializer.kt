/*
 * Turns an UpdateManagedInstancesProviderConfiguration into one struct on the given Serializer,
 * writing a named field for each property that is set. The four field descriptors are built on
 * every call and registered in OBJ_DESCRIPTOR, which serializeStruct uses for the enclosing
 * object. Nested values are handed to serializeInstanceLaunchTemplateUpdateDocument and
 * serializeInfrastructureOptimizationDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateManagedInstancesProviderConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUpdateManagedInstancesProviderConfigurationDocument(serializer: Serializer, input: UpdateManagedInstancesProviderConfiguration) {
    // JsonSerialName gives the exact key written to JSON, and SerialKind.Struct marks a value that
    // is written as a nested object.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each ?.let skips a null property, so an unset value produces no key at all rather than a
        // null entry.
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it) }
        input.infrastructureRoleArn?.let { field(INFRASTRUCTUREROLEARN_DESCRIPTOR, it) }
        // For struct fields, the function reference writes the inner object's members inside this
        // field.
        input.instanceLaunchTemplate?.let { field(INSTANCELAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeInstanceLaunchTemplateUpdateDocument) }
        input.infrastructureOptimization?.let { field(INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR, it, ::serializeInfrastructureOptimizationDocument) }
    }
}
