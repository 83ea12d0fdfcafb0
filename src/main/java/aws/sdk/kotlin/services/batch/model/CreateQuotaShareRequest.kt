/*
 * Collects the optional inputs for creating a quota share: its name, target job queue, capacity
 * limits, preemption and resource-sharing settings, and initial state. The companion invoke runs
 * the caller's block on a fresh builder, and build copies all six values into read-only
 * properties.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateQuotaShareRequest private constructor(builder: Builder) {
    /**
     * Holds QuotaShareCapacityLimit entries, a different type from the CapacityLimit used by
     * service environments. Entries keep their given order, and duplicates are not removed.
     */
    public val capacityLimits: List<QuotaShareCapacityLimit>? = builder.capacityLimits
    public val jobQueue: kotlin.String? = builder.jobQueue
    public val preemptionConfiguration: QuotaSharePreemptionConfiguration? = builder.preemptionConfiguration
    public val quotaShareName: kotlin.String? = builder.quotaShareName
    public val resourceSharingConfiguration: QuotaShareResourceSharingConfiguration? = builder.resourceSharingConfiguration
    /**
     * An unset state stays null, because no default state is applied at build.
     */
    public val state: QuotaShareState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQuotaShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityLimits: List<QuotaShareCapacityLimit>? = null
        public var jobQueue: kotlin.String? = null
        public var preemptionConfiguration: QuotaSharePreemptionConfiguration? = null
        public var quotaShareName: kotlin.String? = null
        public var resourceSharingConfiguration: QuotaShareResourceSharingConfiguration? = null
        public var state: QuotaShareState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateQuotaShareRequest = CreateQuotaShareRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
