/*
 * Collects the nine optional inputs for creating a job queue: its name, type, priority, state,
 * scheduling policy ARN, tags, two ordered environment lists and time-limit actions. Values go on
 * the builder inside the companion invoke lambda and are copied into read-only properties when
 * build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateJobQueueRequest private constructor(builder: Builder) {
    /**
     * Each entry carries its own order number, and this list is neither sorted nor checked for
     * duplicate orders, so entries given as [order 2, order 1] stay in that sequence.
     */
    public val computeEnvironmentOrder: List<ComputeEnvironmentOrder>? = builder.computeEnvironmentOrder
    public val jobQueueName: kotlin.String? = builder.jobQueueName
    public val jobQueueType: JobQueueType? = builder.jobQueueType
    public val jobStateTimeLimitActions: List<JobStateTimeLimitAction>? = builder.jobStateTimeLimitActions
    /**
     * No range check is made, so any Int, including negatives, is stored.
     */
    public val priority: kotlin.Int? = builder.priority
    public val schedulingPolicyArn: kotlin.String? = builder.schedulingPolicyArn
    /**
     * Both environment lists may be set at once, because build does not require exactly one of
     * them.
     */
    public val serviceEnvironmentOrder: List<ServiceEnvironmentOrder>? = builder.serviceEnvironmentOrder
    public val state: JqState? = builder.state
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateJobQueueRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironmentOrder: List<ComputeEnvironmentOrder>? = null
        public var jobQueueName: kotlin.String? = null
        public var jobQueueType: JobQueueType? = null
        public var jobStateTimeLimitActions: List<JobStateTimeLimitAction>? = null
        public var priority: kotlin.Int? = null
        public var schedulingPolicyArn: kotlin.String? = null
        public var serviceEnvironmentOrder: List<ServiceEnvironmentOrder>? = null
        public var state: JqState? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateJobQueueRequest = CreateJobQueueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
