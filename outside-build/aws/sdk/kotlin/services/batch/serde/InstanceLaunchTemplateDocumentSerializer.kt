/*
 * Writes an InstanceLaunchTemplate as a JSON object through the given Serializer. Each call builds
 * one field descriptor per property, giving its JSON key and serial kind, and registers all ten in
 * an object descriptor. Inside serializeStruct, each property that is non-null is written as a
 * field, and nested structures are handed to their own document serializer functions. Properties
 * that are null produce no key at all.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.InstanceLaunchTemplate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The caller supplies the serializer positioned where this object belongs, for example as the
 * value of a parent field, so the struct is written at that point.
 */
fun serializeInstanceLaunchTemplateDocument(serializer: Serializer, input: InstanceLaunchTemplate) {
    // The JsonSerialName strings are the exact keys written to the output, so renaming a Kotlin
    // property does not change the output unless the string here changes too.
    val CAPACITYOPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityOptionType"))
    val CAPACITYRESERVATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityReservations"))
    val EC2INSTANCEPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceProfileArn"))
    val FIPSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fipsEnabled"))
    val INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceMetadataTagsPropagation"))
    val INSTANCEREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceRequirements"))
    val LOCALSTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localStorageConfiguration"))
    val MONITORING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitoring"))
    val NETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    // Every descriptor passed to field() inside serializeStruct below is registered here; a new
    // property needs both a descriptor and a field() entry.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYOPTIONTYPE_DESCRIPTOR)
        field(CAPACITYRESERVATIONS_DESCRIPTOR)
        field(EC2INSTANCEPROFILEARN_DESCRIPTOR)
        field(FIPSENABLED_DESCRIPTOR)
        field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR)
        field(INSTANCEREQUIREMENTS_DESCRIPTOR)
        field(LOCALSTORAGECONFIGURATION_DESCRIPTOR)
        field(MONITORING_DESCRIPTOR)
        field(NETWORKCONFIGURATION_DESCRIPTOR)
        field(STORAGECONFIGURATION_DESCRIPTOR)
    }
    
    // Fields are written in the order of these calls, which differs from the registration order
    // above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ec2InstanceProfileArn?.let { field(EC2INSTANCEPROFILEARN_DESCRIPTOR, it) }
        // Struct-kind fields pass a function reference that writes the nested object using the
        // same serializer.
        input.networkConfiguration?.let { field(NETWORKCONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesNetworkConfigurationDocument) }
        input.instanceRequirements?.let { field(INSTANCEREQUIREMENTS_DESCRIPTOR, it, ::serializeInstanceRequirementsRequestDocument) }
        input.capacityOptionType?.let { field(CAPACITYOPTIONTYPE_DESCRIPTOR, it) }
        input.storageConfiguration?.let { field(STORAGECONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesStorageConfigurationDocument) }
        input.monitoring?.let { field(MONITORING_DESCRIPTOR, it) }
        // A fipsEnabled value of false is still written, because only null is skipped.
        input.fipsEnabled?.let { field(FIPSENABLED_DESCRIPTOR, it) }
        input.capacityReservations?.let { field(CAPACITYRESERVATIONS_DESCRIPTOR, it, ::serializeCapacityReservationRequestDocument) }
        input.instanceMetadataTagsPropagation?.let { field(INSTANCEMETADATATAGSPROPAGATION_DESCRIPTOR, it) }
        input.localStorageConfiguration?.let { field(LOCALSTORAGECONFIGURATION_DESCRIPTOR, it, ::serializeManagedInstancesLocalStorageConfigurationDocument) }
    }
}
