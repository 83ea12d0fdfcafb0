/*
 * Holds one compute resource's settings for the Batch model as an immutable value whose twenty
 * properties are all nullable. Callers fill a mutable Builder, either through the companion's
 * invoke with a lambda or through copy, which seeds a Builder from an existing instance. build()
 * then hands the Builder to the private constructor, which reads each field once. equals, hashCode
 * and toString each cover every property in the same declaration order. The three top-level
 * references at the end let the Builder's public inline nested-object functions reach other model
 * companions from inlined call sites.
 */
@file:JvmName("ComputeResourceKt")

package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every instance comes from a Builder. Each property is read once
 * from the builder at construction, so later changes to that builder do not alter this object.
 * Lists and maps are assigned as given, and no copy is made here.
 */
public class ComputeResource private constructor(builder: Builder) {
    public val allocationStrategy: CrAllocationStrategy? = builder.allocationStrategy
    public val bidPercentage: Int? = builder.bidPercentage
    public val capacityTags: Map<String, String>? = builder.capacityTags
    public val desiredvCpus: Int? = builder.desiredvCpus
    public val ec2Configuration: List<Ec2Configuration>? = builder.ec2Configuration
    public val ec2KeyPair: String? = builder.ec2KeyPair

    /**
     * This field is deprecated, use ec2Configuration[].imageIdOverride instead.
     */
    @Deprecated("This field is deprecated, use ec2Configuration[].imageIdOverride instead.")
    public val imageId: String? = builder.imageId
    public val instanceRole: String? = builder.instanceRole
    public val instanceTypes: List<String>? = builder.instanceTypes
    public val launchTemplate: LaunchTemplateSpecification? = builder.launchTemplate
    public val managedInstancesProvider: ManagedInstancesProvider? = builder.managedInstancesProvider
    public val maxvCpus: Int? = builder.maxvCpus
    public val minvCpus: Int? = builder.minvCpus
    public val placementGroup: String? = builder.placementGroup
    public val scalingPolicy: ComputeScalingPolicy? = builder.scalingPolicy
    public val securityGroupIds: List<String>? = builder.securityGroupIds
    public val spotIamFleetRole: String? = builder.spotIamFleetRole
    public val subnets: List<String>? = builder.subnets
    public val tags: Map<String, String>? = builder.tags
    public val type: CrType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ComputeResource = Builder().apply(block).build()
    }

    /**
     * Every property is printed, including the deprecated imageId, and an unset value appears as
     * null, for example "bidPercentage=null,".
     */
    override fun toString(): String = buildString {
        append("ComputeResource(")
        append("allocationStrategy=$allocationStrategy,")
        append("bidPercentage=$bidPercentage,")
        append("capacityTags=$capacityTags,")
        append("desiredvCpus=$desiredvCpus,")
        append("ec2Configuration=$ec2Configuration,")
        append("ec2KeyPair=$ec2KeyPair,")
        append("imageId=$imageId,")
        append("instanceRole=$instanceRole,")
        append("instanceTypes=$instanceTypes,")
        append("launchTemplate=$launchTemplate,")
        append("managedInstancesProvider=$managedInstancesProvider,")
        append("maxvCpus=$maxvCpus,")
        append("minvCpus=$minvCpus,")
        append("placementGroup=$placementGroup,")
        append("scalingPolicy=$scalingPolicy,")
        append("securityGroupIds=$securityGroupIds,")
        append("spotIamFleetRole=$spotIamFleetRole,")
        append("subnets=$subnets,")
        append("tags=$tags,")
        append("type=$type")
        append(")")
    }

    /**
     * Each null property adds 0 and each Int property adds its own value before the next multiply
     * by 31, with Int overflow wrapping. For example, if only bidPercentage = 50 is set, the
     * result is 50 then multiplied by 31 eighteen more times. This uses the same properties that
     * equals compares, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = allocationStrategy?.hashCode() ?: 0
        result = 31 * result + (bidPercentage ?: 0)
        result = 31 * result + (capacityTags?.hashCode() ?: 0)
        result = 31 * result + (desiredvCpus ?: 0)
        result = 31 * result + (ec2Configuration?.hashCode() ?: 0)
        result = 31 * result + (ec2KeyPair?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (instanceRole?.hashCode() ?: 0)
        result = 31 * result + (instanceTypes?.hashCode() ?: 0)
        result = 31 * result + (launchTemplate?.hashCode() ?: 0)
        result = 31 * result + (managedInstancesProvider?.hashCode() ?: 0)
        result = 31 * result + (maxvCpus ?: 0)
        result = 31 * result + (minvCpus ?: 0)
        result = 31 * result + (placementGroup?.hashCode() ?: 0)
        result = 31 * result + (scalingPolicy?.hashCode() ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (spotIamFleetRole?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * The exact class must match before the cast below. The properties are then compared with ==,
     * so lists and maps match by content and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeResource

        if (allocationStrategy != other.allocationStrategy) return false
        if (bidPercentage != other.bidPercentage) return false
        if (capacityTags != other.capacityTags) return false
        if (desiredvCpus != other.desiredvCpus) return false
        if (ec2Configuration != other.ec2Configuration) return false
        if (ec2KeyPair != other.ec2KeyPair) return false
        if (imageId != other.imageId) return false
        if (instanceRole != other.instanceRole) return false
        if (instanceTypes != other.instanceTypes) return false
        if (launchTemplate != other.launchTemplate) return false
        if (managedInstancesProvider != other.managedInstancesProvider) return false
        if (maxvCpus != other.maxvCpus) return false
        if (minvCpus != other.minvCpus) return false
        if (placementGroup != other.placementGroup) return false
        if (scalingPolicy != other.scalingPolicy) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (spotIamFleetRole != other.spotIamFleetRole) return false
        if (subnets != other.subnets) return false
        if (tags != other.tags) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Builder(this) starts from this object's current values, and the block then overrides only
     * what it sets. With the default empty block the result is equal to this object but is a
     * separate instance, and the receiver itself is never changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): ComputeResource = Builder(this).apply(block).build()

    /**
     * Every field starts as null and build() performs no validation, so a Builder with nothing set
     * still yields an instance in which every property is null.
     */
    @SdkDsl
    public class Builder {
        public var allocationStrategy: CrAllocationStrategy? = null
        public var bidPercentage: Int? = null
        public var capacityTags: Map<String, String>? = null
        public var desiredvCpus: Int? = null
        public var ec2Configuration: List<Ec2Configuration>? = null
        public var ec2KeyPair: String? = null

        /**
         * This field is deprecated, use ec2Configuration[].imageIdOverride instead.
         */
        @Deprecated("This field is deprecated, use ec2Configuration[].imageIdOverride instead.")
        public var imageId: String? = null
        public var instanceRole: String? = null
        public var instanceTypes: List<String>? = null
        public var launchTemplate: LaunchTemplateSpecification? = null
        public var managedInstancesProvider: ManagedInstancesProvider? = null
        public var maxvCpus: Int? = null
        public var minvCpus: Int? = null
        public var placementGroup: String? = null
        public var scalingPolicy: ComputeScalingPolicy? = null
        public var securityGroupIds: List<String>? = null
        public var spotIamFleetRole: String? = null
        public var subnets: List<String>? = null
        public var tags: Map<String, String>? = null
        public var type: CrType? = null

        // The empty constructor is called by the inline companion invoke, which is why it must be
        // @PublishedApi even though it is internal.
        @PublishedApi
        internal constructor()
        // This constructor copies each field reference from x, including imageId, and copy uses it
        // so that unchanged fields carry over.
        @PublishedApi
        internal constructor(x: ComputeResource) : this() {
            this.allocationStrategy = x.allocationStrategy
            this.bidPercentage = x.bidPercentage
            this.capacityTags = x.capacityTags
            this.desiredvCpus = x.desiredvCpus
            this.ec2Configuration = x.ec2Configuration
            this.ec2KeyPair = x.ec2KeyPair
            this.imageId = x.imageId
            this.instanceRole = x.instanceRole
            this.instanceTypes = x.instanceTypes
            this.launchTemplate = x.launchTemplate
            this.managedInstancesProvider = x.managedInstancesProvider
            this.maxvCpus = x.maxvCpus
            this.minvCpus = x.minvCpus
            this.placementGroup = x.placementGroup
            this.scalingPolicy = x.scalingPolicy
            this.securityGroupIds = x.securityGroupIds
            this.spotIamFleetRole = x.spotIamFleetRole
            this.subnets = x.subnets
            this.tags = x.tags
            this.type = x.type
        }

        // The builder passes itself to the private constructor, which snapshots the current field
        // values.
        @PublishedApi
        internal fun build(): ComputeResource = ComputeResource(this)

        // The block builds a new LaunchTemplateSpecification, and the result replaces any earlier
        // launchTemplate wholesale rather than editing the existing one.
        public inline fun launchTemplate(block: LaunchTemplateSpecification.Builder.() -> Unit) {
            this.launchTemplate = awsSdkKotlinServicesBatchModelLaunchTemplateSpecificationDslBuilderRef.invoke(block)
        }

        // Like launchTemplate, this overwrites any prior managedInstancesProvider with a freshly
        // built value.
        public inline fun managedInstancesProvider(block: ManagedInstancesProvider.Builder.() -> Unit) {
            this.managedInstancesProvider = awsSdkKotlinServicesBatchModelManagedInstancesProviderDslBuilderRef.invoke(block)
        }

        // This also replaces scalingPolicy entirely, so fields set on an earlier scalingPolicy are
        // not kept.
        public inline fun scalingPolicy(block: ComputeScalingPolicy.Builder.() -> Unit) {
            this.scalingPolicy = awsSdkKotlinServicesBatchModelComputeScalingPolicyDslBuilderRef.invoke(block)
        }

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

@PublishedApi
internal val awsSdkKotlinServicesBatchModelLaunchTemplateSpecificationDslBuilderRef = LaunchTemplateSpecification.Companion

/**
 * This serves the same purpose for the inline managedInstancesProvider function.
 */
@PublishedApi
internal val awsSdkKotlinServicesBatchModelManagedInstancesProviderDslBuilderRef = ManagedInstancesProvider.Companion

/**
 * This serves the same purpose for the inline scalingPolicy function.
 */
@PublishedApi
internal val awsSdkKotlinServicesBatchModelComputeScalingPolicyDslBuilderRef = ComputeScalingPolicy.Companion
