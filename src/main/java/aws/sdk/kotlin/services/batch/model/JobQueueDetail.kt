/*
 * Stores eleven optional values in an immutable object made only via invoke, which runs the
 * caller's block on a new Builder and then calls build. Three fields use sealed types from this
 * package (JobQueueType, JqState, JqStatus). Each of those can hold an SdkUnknown case that
 * carries any unrecognised string.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobQueueDetail private constructor(builder: Builder) {
    /**
     * computeEnvironmentOrder and serviceEnvironmentOrder are separate nullable lists, and build
     * accepts both, either or neither.
     */
    public val computeEnvironmentOrder: List<ComputeEnvironmentOrder>? = builder.computeEnvironmentOrder
    public val jobQueueArn: kotlin.String? = builder.jobQueueArn
    public val jobQueueName: kotlin.String? = builder.jobQueueName
    public val jobQueueType: JobQueueType? = builder.jobQueueType
    public val priority: kotlin.Int? = builder.priority
    public val schedulingPolicyArn: kotlin.String? = builder.schedulingPolicyArn
    public val serviceEnvironmentOrder: List<ServiceEnvironmentOrder>? = builder.serviceEnvironmentOrder
    /**
     * state and status are independent fields of different sealed types. build does not relate
     * them, so any pair, such as Disabled with Valid, is accepted.
     */
    public val state: JqState? = builder.state
    public val status: JqStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobQueueDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironmentOrder: List<ComputeEnvironmentOrder>? = null
        public var jobQueueArn: kotlin.String? = null
        public var jobQueueName: kotlin.String? = null
        public var jobQueueType: JobQueueType? = null
        public var priority: kotlin.Int? = null
        public var schedulingPolicyArn: kotlin.String? = null
        public var serviceEnvironmentOrder: List<ServiceEnvironmentOrder>? = null
        public var state: JqState? = null
        public var status: JqStatus? = null
        public var statusReason: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobQueueDetail = JobQueueDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
