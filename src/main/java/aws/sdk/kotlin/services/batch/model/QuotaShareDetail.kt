/*
 * Describes one quota share: its name, ARN, job queue, capacity limits, preemption and resource
 * sharing settings, state and status. The companion invoke runs the caller's block on a new
 * Builder, and build reads all eight properties into read-only vals. state and status come from
 * separate sealed types, so each is checked on its own.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuotaShareDetail private constructor(builder: Builder) {
    /**
     * Each element is a QuotaShareCapacityLimit that pairs a unit with a maximum.
     */
    public val capacityLimits: List<QuotaShareCapacityLimit>? = builder.capacityLimits
    public val jobQueueArn: kotlin.String? = builder.jobQueueArn
    public val preemptionConfiguration: QuotaSharePreemptionConfiguration? = builder.preemptionConfiguration
    public val quotaShareArn: kotlin.String? = builder.quotaShareArn
    public val quotaShareName: kotlin.String? = builder.quotaShareName
    public val resourceSharingConfiguration: QuotaShareResourceSharingConfiguration? = builder.resourceSharingConfiguration
    /**
     * Enabled, Disabled or SdkUnknown, as mapped by QuotaShareState.fromValue.
     */
    public val state: QuotaShareState? = builder.state
    /**
     * A lifecycle value such as Creating or Valid, kept apart from state; unmatched strings arrive
     * as SdkUnknown.
     */
    public val status: QuotaShareStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QuotaShareDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityLimits: List<QuotaShareCapacityLimit>? = null
        public var jobQueueArn: kotlin.String? = null
        public var preemptionConfiguration: QuotaSharePreemptionConfiguration? = null
        public var quotaShareArn: kotlin.String? = null
        public var quotaShareName: kotlin.String? = null
        public var resourceSharingConfiguration: QuotaShareResourceSharingConfiguration? = null
        public var state: QuotaShareState? = null
        public var status: QuotaShareStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuotaShareDetail = QuotaShareDetail(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
