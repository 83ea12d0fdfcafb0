/*
 * Gathers the optional changes for a quota share: its capacity limits, preemption configuration,
 * Arn, resource sharing configuration and state. Callers write them as Builder properties inside
 * the companion invoke block. build then copies each one into a read-only property. No value is
 * required at this level.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateQuotaShareRequest private constructor(builder: Builder) {
    /**
     * The list is kept exactly as given. An empty list and null are stored as different values.
     */
    public val capacityLimits: List<QuotaShareCapacityLimit>? = builder.capacityLimits
    public val preemptionConfiguration: QuotaSharePreemptionConfiguration? = builder.preemptionConfiguration
    public val quotaShareArn: kotlin.String? = builder.quotaShareArn
    public val resourceSharingConfiguration: QuotaShareResourceSharingConfiguration? = builder.resourceSharingConfiguration
    public val state: QuotaShareState? = builder.state

    public companion object {
        /**
         * The builder is created, the block is applied and build runs, all in one inline call. The
         * internal Builder constructor is marked PublishedApi so that this inlined code can reach
         * it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQuotaShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityLimits: List<QuotaShareCapacityLimit>? = null
        public var preemptionConfiguration: QuotaSharePreemptionConfiguration? = null
        public var quotaShareArn: kotlin.String? = null
        public var resourceSharingConfiguration: QuotaShareResourceSharingConfiguration? = null
        public var state: QuotaShareState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateQuotaShareRequest = UpdateQuotaShareRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
