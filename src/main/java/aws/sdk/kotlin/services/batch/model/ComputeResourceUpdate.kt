/*
 * Collects optional changes to a compute resource, seventeen nullable settings ranging from vCPU
 * bounds to network and image choices, and freezes them into read-only properties. Callers assign
 * only the settings they want to change inside the companion invoke lambda; every setting left
 * alone stays null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines no equals or hashCode of its own, so two updates with identical settings are unequal
 * unless they are the same instance.
 */
public class ComputeResourceUpdate private constructor(builder: Builder) {
    public val allocationStrategy: CrAllocationStrategy? = builder.allocationStrategy
    /**
     * Plain nullable Int; build does not check its range.
     */
    public val bidPercentage: kotlin.Int? = builder.bidPercentage
    public val desiredvCpus: kotlin.Int? = builder.desiredvCpus
    public val ec2Configuration: List<Ec2Configuration>? = builder.ec2Configuration
    public val ec2KeyPair: kotlin.String? = builder.ec2KeyPair
    public val imageId: kotlin.String? = builder.imageId
    public val instanceRole: kotlin.String? = builder.instanceRole
    public val instanceTypes: List<kotlin.String>? = builder.instanceTypes
    public val launchTemplate: LaunchTemplateSpecification? = builder.launchTemplate
    /**
     * Neither build nor correctErrors compares minvCpus, desiredvCpus and maxvCpus, so min 4,
     * desired 2, max 1 builds without complaint.
     */
    public val maxvCpus: kotlin.Int? = builder.maxvCpus
    public val minvCpus: kotlin.Int? = builder.minvCpus
    public val placementGroup: kotlin.String? = builder.placementGroup
    /**
     * The list properties keep the list reference the builder held at build time, so if a mutable
     * list was assigned, later changes to it show through here.
     */
    public val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    public val subnets: List<kotlin.String>? = builder.subnets
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * Holds a CrType object, which may be CrType.SdkUnknown when it came from fromValue with an
     * unlisted string.
     */
    public val type: CrType? = builder.type
    public val updateToLatestImageVersion: kotlin.Boolean? = builder.updateToLatestImageVersion

    public companion object {
        /**
         * Inline, so the block is expanded at the call site; PublishedApi on the constructor and
         * on build lets this public inline function reach those internal members.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeResourceUpdate = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allocationStrategy: CrAllocationStrategy? = null
        public var bidPercentage: kotlin.Int? = null
        public var desiredvCpus: kotlin.Int? = null
        public var ec2Configuration: List<Ec2Configuration>? = null
        public var ec2KeyPair: kotlin.String? = null
        public var imageId: kotlin.String? = null
        public var instanceRole: kotlin.String? = null
        public var instanceTypes: List<kotlin.String>? = null
        public var launchTemplate: LaunchTemplateSpecification? = null
        public var maxvCpus: kotlin.Int? = null
        public var minvCpus: kotlin.Int? = null
        public var placementGroup: kotlin.String? = null
        public var securityGroupIds: List<kotlin.String>? = null
        public var subnets: List<kotlin.String>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var type: CrType? = null
        public var updateToLatestImageVersion: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComputeResourceUpdate = ComputeResourceUpdate(this)

        /**
         * Returns the same builder without altering any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
