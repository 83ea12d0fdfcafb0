package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Groups the settings for a managed instances provider: an optimization setting, a role ARN, a
 * launch template and a tag propagation value. The companion invoke applies the caller's block to
 * a new Builder. build then reads each property into a read-only val, and any property left unset
 * is null.
 */
public class ManagedInstancesProvider private constructor(builder: Builder) {
    public val infrastructureOptimization: InfrastructureOptimization? = builder.infrastructureOptimization
    public val infrastructureRoleArn: kotlin.String? = builder.infrastructureRoleArn
    public val instanceLaunchTemplate: InstanceLaunchTemplate? = builder.instanceLaunchTemplate
    /**
     * Typed as a String here, unlike the Boolean propagateTags in RegisterJobDefinitionRequest, so
     * the two cannot be assigned to each other directly.
     */
    public val propagateTags: kotlin.String? = builder.propagateTags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedInstancesProvider = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var infrastructureOptimization: InfrastructureOptimization? = null
        public var infrastructureRoleArn: kotlin.String? = null
        public var instanceLaunchTemplate: InstanceLaunchTemplate? = null
        public var propagateTags: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedInstancesProvider = ManagedInstancesProvider(this)

        /**
         * Returns this unchanged; no defaults are filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
