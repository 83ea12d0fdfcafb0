/*
 * Turns an InstanceLaunchTemplateUpdate into a JSON object through the smithy runtime Serializer.
 * Each call first builds one field descriptor per property, pairing a serial kind with its JSON
 * key, and gathers them into an object descriptor. Then, inside one struct, it writes only the
 * properties that are set. Nested structures are handed to their own document serializers in the
 * same package.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.InstanceLaunchTemplateUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The caller owns the serializer, and this function adds exactly one struct to it; an input with
 * every property null yields an empty object, {}.
 */
internal fun serializeInstanceLaunchTemplateUpdateDocument(serializer: Serializer, input: InstanceLaunchTemplateUpdate) {
    // The SerialKind tells the serializer how to encode the value, and JsonSerialName supplies the
    // exact key written to the output.
    val CAPACITYRESERVATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityReservations"))
    val EC2INSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceProfileArn"))
    val INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceMetadataTagsPropagation"))
    val INSTANCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceRequirements"))
    val LOCALSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localStorageConfiguration"))
    val MONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitoring"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    // Every field written below must be registered here, or the struct has no descriptor for it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYRESERVATIONS_DESCRIPTOR)
        field(EC2INSTANCEPROFILEARN_DESCRIPTOR)
        field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR)
        field(INSTANCEREQUIREMENTS_DESCRIPTOR)
        field(LOCALSTORAGECONFIGURATION_DESCRIPTOR)
        field(MONITORING_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(STORAGECONFIGURATION_DESCRIPTOR)
    }
    // Only null is skipped, so a set property is written even when it holds false or an empty
    // string.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ec2InstanceProfileArn?.let { field(EC2INSTANCEPROFILEARN_DESCRIPTOR, it) }
        // This nested object is produced by a separate serializer, passed in as a function
        // reference, which writes into the same output stream.
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesNetworkConfigurationDocument) }
        input.instanceRequirements?.let { field(INSTANCEREQUIREMENTS_DESCRIPTOR, it, ::serializeInstanceRequirementsRequestDocument) }
        input.storageConfiguration?.let { field(STORAGECONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesStorageConfigurationDocument) }
        input.monitoring?.let { field(MONITORING_DESCRIPTOR, it) }
        input.capacityReservations?.let { field(CAPACITYRESERVATIONS_DESCRIPTOR, it, ::serializeCapacityReservationRequestDocument) }
        input.instanceMetadataTagsPropagation?.let { field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR, it) }
        input.localStorageConfiguration?.let { field(LOCALSTORAGECONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesLocalStorageConfigurationDocument) }
    }
}
