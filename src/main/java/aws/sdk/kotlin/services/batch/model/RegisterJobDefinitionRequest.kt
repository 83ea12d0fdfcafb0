/*
 * Gathers everything needed to register a job definition: its name and type, and the container,
 * ECS, EKS or node properties. It also holds parameters, tags, a retry strategy, a timeout, a
 * scheduling priority and platform capabilities. Callers set Builder properties inside the
 * companion invoke block, and build reads all fourteen into read-only vals. No step here requires
 * any property to be set, and none checks which property groups are combined.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterJobDefinitionRequest private constructor(builder: Builder) {
    /**
     * Nullable, as is every other property here; unset values stay null.
     */
    public val consumableResourceProperties: ConsumableResourceProperties? = builder.consumableResourceProperties
    public val containerProperties: ContainerProperties? = builder.containerProperties
    public val ecsProperties: EcsProperties? = builder.ecsProperties
    public val eksProperties: EksProperties? = builder.eksProperties
    public val jobDefinitionName: kotlin.String? = builder.jobDefinitionName
    public val nodeProperties: NodeProperties? = builder.nodeProperties
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    /**
     * Each element is a PlatformCapability such as Ec2, Fargate or SdkUnknown. The list may hold
     * the same value more than once, because nothing here removes duplicates.
     */
    public val platformCapabilities: List<PlatformCapability>? = builder.platformCapabilities
    /**
     * A Boolean here, unlike the String propagateTags in ManagedInstancesProvider.
     */
    public val propagateTags: kotlin.Boolean? = builder.propagateTags
    public val retryStrategy: RetryStrategy? = builder.retryStrategy
    public val schedulingPriority: kotlin.Int? = builder.schedulingPriority
    /**
     * Like parameters, a string-to-string map in which each key holds a single value.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val timeout: JobTimeout? = builder.timeout
    public val type: JobDefinitionType? = builder.type

    public companion object {
        /**
         * Runs the block on a new Builder whose properties all start as null, then returns the
         * built request.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterJobDefinitionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResourceProperties: ConsumableResourceProperties? = null
        public var containerProperties: ContainerProperties? = null
        public var ecsProperties: EcsProperties? = null
        public var eksProperties: EksProperties? = null
        public var jobDefinitionName: kotlin.String? = null
        public var nodeProperties: NodeProperties? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var platformCapabilities: List<PlatformCapability>? = null
        public var propagateTags: kotlin.Boolean? = null
        public var retryStrategy: RetryStrategy? = null
        public var schedulingPriority: kotlin.Int? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var timeout: JobTimeout? = null
        public var type: JobDefinitionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterJobDefinitionRequest = RegisterJobDefinitionRequest(this)

        /**
         * Returns this unchanged; build does not call it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
