/*
 * Gathers every input for submitting a job into one immutable request. Callers write
 * SubmitJobRequest { jobName = ...; jobQueue = ... }; the companion invoke runs that block on a
 * fresh Builder, and build() hands the builder to the private constructor, which reads each of the
 * fifteen fields once. Every field starts as null and build() checks none of them, so an instance
 * with jobName, jobQueue and jobDefinition all null builds without error.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitJobRequest private constructor(builder: Builder) {
    /**
     * containerOverrides, ecsPropertiesOverride, eksPropertiesOverride and nodeOverrides are
     * independent nullable objects. build() takes each from the builder without comparing them
     * with one another.
     */
    public val consumableResourcePropertiesOverride: ConsumableResourceProperties? = builder.consumableResourcePropertiesOverride
    public val containerOverrides: ContainerOverrides? = builder.containerOverrides
    public val ecsPropertiesOverride: EcsPropertiesOverride? = builder.ecsPropertiesOverride
    public val eksPropertiesOverride: EksPropertiesOverride? = builder.eksPropertiesOverride
    public val jobDefinition: kotlin.String? = builder.jobDefinition
    public val jobName: kotlin.String? = builder.jobName
    public val jobQueue: kotlin.String? = builder.jobQueue
    public val nodeOverrides: NodeOverrides? = builder.nodeOverrides
    /**
     * parameters and tags are read-only Map references stored as given, and a null map and an
     * empty map stay distinct.
     */
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    /**
     * propagateTags is a Boolean?, so it has three states: null for unset, true and false.
     */
    public val propagateTags: kotlin.Boolean? = builder.propagateTags
    public val retryStrategy: RetryStrategy? = builder.retryStrategy
    /**
     * There is no range check on schedulingPriorityOverride, so any Int, including a negative one,
     * is stored.
     */
    public val schedulingPriorityOverride: kotlin.Int? = builder.schedulingPriorityOverride
    public val shareIdentifier: kotlin.String? = builder.shareIdentifier
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val timeout: JobTimeout? = builder.timeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SubmitJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResourcePropertiesOverride: ConsumableResourceProperties? = null
        public var containerOverrides: ContainerOverrides? = null
        public var ecsPropertiesOverride: EcsPropertiesOverride? = null
        public var eksPropertiesOverride: EksPropertiesOverride? = null
        public var jobDefinition: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var jobQueue: kotlin.String? = null
        public var nodeOverrides: NodeOverrides? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var propagateTags: kotlin.Boolean? = null
        public var retryStrategy: RetryStrategy? = null
        public var schedulingPriorityOverride: kotlin.Int? = null
        public var shareIdentifier: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var timeout: JobTimeout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubmitJobRequest = SubmitJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
