/*
 * Gathers the optional changes for a job queue: the compute environment order, queue identifier,
 * priority, scheduling policy Arn and state. Each value is copied into a read-only property when
 * build runs. Any value that is left unset stays null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateJobQueueRequest private constructor(builder: Builder) {
    /**
     * The list is stored in the order it was given. This class neither sorts the entries, checks
     * for duplicates nor validates them.
     */
    public val computeEnvironmentOrder: List<ComputeEnvironmentOrder>? = builder.computeEnvironmentOrder
    public val jobQueue: kotlin.String? = builder.jobQueue
    public val priority: kotlin.Int? = builder.priority
    public val schedulingPolicyArn: kotlin.String? = builder.schedulingPolicyArn
    public val state: JqState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateJobQueueRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironmentOrder: List<ComputeEnvironmentOrder>? = null
        public var jobQueue: kotlin.String? = null
        public var priority: kotlin.Int? = null
        public var schedulingPolicyArn: kotlin.String? = null
        public var state: JqState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateJobQueueRequest = UpdateJobQueueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
