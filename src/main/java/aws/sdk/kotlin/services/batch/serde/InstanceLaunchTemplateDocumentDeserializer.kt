/*
 * Reads one JSON object into an InstanceLaunchTemplate. It describes each expected member by JSON
 * name and kind, then registers those descriptors in an object descriptor. It walks the object's
 * fields in whatever order they arrive, sending each to a string or boolean reader or to a
 * nested-document deserializer. Values collect in a builder, which is adjusted and built only
 * after the object has been fully consumed.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.InstanceLaunchTemplate
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Members missing from the input are never assigned, so they keep the builder's defaults.
 */
fun deserializeInstanceLaunchTemplateDocument(deserializer: Deserializer): InstanceLaunchTemplate {
    val builder = InstanceLaunchTemplate.Builder()
    val capacityOptionTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("capacityOptionType"))
    val capacityReservationsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("capacityReservations"))
    val ec2InstanceProfileArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ec2InstanceProfileArn"))
    val fipsEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fipsEnabled"))
    val instanceMetadataTagsPropagationDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("instanceMetadataTagsPropagation"))
    val instanceRequirementsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceRequirements"))
    val localStorageConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("localStorageConfiguration"))
    val monitoringDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("monitoring"))
    val networkConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkConfiguration"))
    val storageConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    // The when below matches fields by each descriptor's index within this object descriptor, so a
    // member gets a branch only if it is both registered here and listed there.
    val objDescriptor = SdkObjectDescriptor.build {
        field(capacityOptionTypeDescriptor)
        field(capacityReservationsDescriptor)
        field(ec2InstanceProfileArnDescriptor)
        field(fipsEnabledDescriptor)
        field(instanceMetadataTagsPropagationDescriptor)
        field(instanceRequirementsDescriptor)
        field(localStorageConfigurationDescriptor)
        field(monitoringDescriptor)
        field(networkConfigurationDescriptor)
        field(storageConfigurationDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // A null index ends the loop once the object has no more fields. Any index without its
            // own branch goes to else, whose skipValue consumes that value so reading continues at
            // the next key.
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                capacityOptionTypeDescriptor.index -> builder.capacityOptionType = deserializeString()
                // Nested structs are handed the same deserializer and are read from its current
                // position, so each must consume exactly its own object.
                capacityReservationsDescriptor.index -> builder.capacityReservations = deserializeCapacityReservationRequestDocument(deserializer)
                ec2InstanceProfileArnDescriptor.index -> builder.ec2InstanceProfileArn = deserializeString()
                fipsEnabledDescriptor.index -> builder.fipsEnabled = deserializeBoolean()
                instanceMetadataTagsPropagationDescriptor.index -> builder.instanceMetadataTagsPropagation = deserializeBoolean()
                instanceRequirementsDescriptor.index -> builder.instanceRequirements = deserializeInstanceRequirementsRequestDocument(deserializer)
                localStorageConfigurationDescriptor.index -> builder.localStorageConfiguration = deserializeManagedInstancesLocalStorageConfigurationDocument(deserializer)
                monitoringDescriptor.index -> builder.monitoring = deserializeString()
                networkConfigurationDescriptor.index -> builder.networkConfiguration = deserializeManagedInstancesNetworkConfigurationDocument(deserializer)
                storageConfigurationDescriptor.index -> builder.storageConfiguration = deserializeManagedInstancesStorageConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees the builder's final state before build
    // creates the result.
    builder.correctErrors()
    return builder.build()
}
