/*
 * Writes a ManagedInstancesProvider as a JSON object with up to four keys, each present only when
 * its property is non-null. Field descriptors are rebuilt on every call and registered in one
 * object descriptor. That descriptor opens the struct, each present field is written, and the
 * struct is closed. The two nested structs are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ManagedInstancesProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeManagedInstancesProviderDocument(serializer: Serializer, input: ManagedInstancesProvider) {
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
    // Fields are written in the order of the calls below, and a null property leaves its key out
    // instead of writing null. endStruct must come after the last field to close the object.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.propagateTags?.let { field(PROPAGATETAGS_DESCRIPTOR, it) }
        input.infrastructureRoleArn?.let { field(INFRASTRUCTUREROLEARN_DESCRIPTOR, it) }
        input.instanceLaunchTemplate?.let { field(INSTANCELAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeInstanceLaunchTemplateDocument) }
        input.infrastructureOptimization?.let { field(INFRASTRUCTUREOPTIMIZATION_DESCRIPTOR, it, ::serializeInfrastructureOptimizationDocument) }
        endStruct()
    }
}
