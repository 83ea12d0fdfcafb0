package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Launch template configuration for managed instances, including instance selection, capacity, storage, networking, and IAM settings
 */
public class InstanceLaunchTemplate private constructor(builder: Builder) {
    /**
     * The capacity option type for instances.
     */
    public val capacityOptionType: String? = builder.capacityOptionType

    /**
     * The capacity reservations configuration for the instances.
     */
    public val capacityReservations: CapacityReservationRequest? = builder.capacityReservations

    /**
     * The Amazon Resource Name (ARN) of the EC2 instance profile to associate with instances.
     */
    public val ec2InstanceProfileArn: String? = builder.ec2InstanceProfileArn

    /**
     * Whether to enable FIPS-compliant instances.
     */
    public val fipsEnabled: Boolean? = builder.fipsEnabled

    /**
     * Whether to propagate tags to EC2 instance metadata.
     */
    public val instanceMetadataTagsPropagation: Boolean? = builder.instanceMetadataTagsPropagation

    /**
     * The instance requirements that define which instance types can be used for the managed instances.
     */
    public val instanceRequirements: InstanceRequirementsRequest? = builder.instanceRequirements

    /**
     * The configuration for local storage volumes on managed instances.
     */
    public val localStorageConfiguration: ManagedInstancesLocalStorageConfiguration? = builder.localStorageConfiguration

    /**
     * The monitoring setting for the instances.
     */
    public val monitoring: String? = builder.monitoring

    /**
     * The network configuration for the managed instances.
     */
    public val networkConfiguration: ManagedInstancesNetworkConfiguration? = builder.networkConfiguration

    /**
     * The configuration for the storage volumes on managed instances.
     */
    public val storageConfiguration: ManagedInstancesStorageConfiguration? = builder.storageConfiguration

    /**
     * Prints every field, nested objects through their own toString(), with an unset field shown
     * as "null". That includes ec2InstanceProfileArn, so the full ARN appears wherever this is
     * logged.
     */
    override fun toString(): String = buildString {
        append("InstanceLaunchTemplate(")
        append("capacityOptionType=$capacityOptionType,")
        append("capacityReservations=$capacityReservations,")
        append("ec2InstanceProfileArn=$ec2InstanceProfileArn,")
        append("fipsEnabled=$fipsEnabled,")
        append("instanceMetadataTagsPropagation=$instanceMetadataTagsPropagation,")
        append("instanceRequirements=$instanceRequirements,")
        append("localStorageConfiguration=$localStorageConfiguration,")
        append("monitoring=$monitoring,")
        append("networkConfiguration=$networkConfiguration,")
        append("storageConfiguration=$storageConfiguration")
        append(")")
    }

    /**
     * Folds the same ten fields that equals() compares, in declaration order, treating null as 0.
     * With every field null the result is 0. If only capacityOptionType is set, the result is its
     * hash times 31 to the ninth power, wrapping on Int overflow. Any field added to equals() must
     * be added here too.
     */
    override fun hashCode(): Int {
        var result = capacityOptionType?.hashCode() ?: 0
        result = 31 * result + (capacityReservations?.hashCode() ?: 0)
        result = 31 * result + (ec2InstanceProfileArn?.hashCode() ?: 0)
        result = 31 * result + (fipsEnabled?.hashCode() ?: 0)
        result = 31 * result + (instanceMetadataTagsPropagation?.hashCode() ?: 0)
        result = 31 * result + (instanceRequirements?.hashCode() ?: 0)
        result = 31 * result + (localStorageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (monitoring?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (storageConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other type is never equal, even if
        // its fields match.
        if (other == null || this::class != other::class) return false

        other as InstanceLaunchTemplate

        // Each check uses ==, which is null-safe: two nulls are equal, and null never equals a set
        // value.
        if (capacityOptionType != other.capacityOptionType) return false
        if (capacityReservations != other.capacityReservations) return false
        if (ec2InstanceProfileArn != other.ec2InstanceProfileArn) return false
        if (fipsEnabled != other.fipsEnabled) return false
        if (instanceMetadataTagsPropagation != other.instanceMetadataTagsPropagation) return false
        if (instanceRequirements != other.instanceRequirements) return false
        if (localStorageConfiguration != other.localStorageConfiguration) return false
        if (monitoring != other.monitoring) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (storageConfiguration != other.storageConfiguration) return false

        return true
    }

    /**
     * Starts from all current values, then applies block, so only the fields block assigns differ
     * from this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InstanceLaunchTemplate = Builder(this).apply(block).build()

    /**
     * Fields that block does not assign stay null in the built instance.
     */
    public companion object {
        /**
         * Builder for [InstanceLaunchTemplate]
         */
        public operator fun invoke(block: Builder.() -> Unit): InstanceLaunchTemplate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The capacity option type for instances.
         */
        public var capacityOptionType: String? = null

        /**
         * The capacity reservations configuration for the instances.
         */
        public var capacityReservations: CapacityReservationRequest? = null

        /**
         * The Amazon Resource Name (ARN) of the EC2 instance profile to associate with instances.
         */
        public var ec2InstanceProfileArn: String? = null

        /**
         * Whether to enable FIPS-compliant instances.
         */
        public var fipsEnabled: Boolean? = null

        /**
         * Whether to propagate tags to EC2 instance metadata.
         */
        public var instanceMetadataTagsPropagation: Boolean? = null

        /**
         * The instance requirements that define which instance types can be used for the managed instances.
         */
        public var instanceRequirements: InstanceRequirementsRequest? = null

        /**
         * The configuration for local storage volumes on managed instances.
         */
        public var localStorageConfiguration: ManagedInstancesLocalStorageConfiguration? = null

        /**
         * The monitoring setting for the instances.
         */
        public var monitoring: String? = null

        /**
         * The network configuration for the managed instances.
         */
        public var networkConfiguration: ManagedInstancesNetworkConfiguration? = null

        /**
         * The configuration for the storage volumes on managed instances.
         */
        public var storageConfiguration: ManagedInstancesStorageConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * Seeds a builder from an existing instance for copy(). Every property must be listed
         * here, or copy() would silently reset it to null. Nested objects are assigned by
         * reference, so the copy shares them with the source.
         */
        @PublishedApi
        internal constructor(x: InstanceLaunchTemplate) : this() {
            this.capacityOptionType = x.capacityOptionType
            this.capacityReservations = x.capacityReservations
            this.ec2InstanceProfileArn = x.ec2InstanceProfileArn
            this.fipsEnabled = x.fipsEnabled
            this.instanceMetadataTagsPropagation = x.instanceMetadataTagsPropagation
            this.instanceRequirements = x.instanceRequirements
            this.localStorageConfiguration = x.localStorageConfiguration
            this.monitoring = x.monitoring
            this.networkConfiguration = x.networkConfiguration
            this.storageConfiguration = x.storageConfiguration
        }

        @PublishedApi
        internal fun build(): InstanceLaunchTemplate = InstanceLaunchTemplate(this)

        /**
         * The capacity reservations configuration for the instances.
         */
        public fun capacityReservations(block: CapacityReservationRequest.Builder.() -> kotlin.Unit) {
            // Replaces the whole value rather than merging. Calling this twice keeps only the
            // object built by the last block.
            this.capacityReservations = CapacityReservationRequest.invoke(block)
        }

        /**
         * The instance requirements that define which instance types can be used for the managed instances.
         */
        public fun instanceRequirements(block: InstanceRequirementsRequest.Builder.() -> kotlin.Unit) {
            this.instanceRequirements = InstanceRequirementsRequest.invoke(block)
        }

        /**
         * The configuration for local storage volumes on managed instances.
         */
        public fun localStorageConfiguration(block: ManagedInstancesLocalStorageConfiguration.Builder.() -> kotlin.Unit) {
            this.localStorageConfiguration = ManagedInstancesLocalStorageConfiguration.invoke(block)
        }

        /**
         * The network configuration for the managed instances.
         */
        public fun networkConfiguration(block: ManagedInstancesNetworkConfiguration.Builder.() -> kotlin.Unit) {
            this.networkConfiguration = ManagedInstancesNetworkConfiguration.invoke(block)
        }

        /**
         * The configuration for the storage volumes on managed instances.
         */
        public fun storageConfiguration(block: ManagedInstancesStorageConfiguration.Builder.() -> kotlin.Unit) {
            this.storageConfiguration = ManagedInstancesStorageConfiguration.invoke(block)
        }

        /**
         * Returns this builder unchanged. Every member here is optional, so there is no absent
         * required value to fill in before build().
         */
        internal fun correctErrors(): Builder = apply {}
    }
}
