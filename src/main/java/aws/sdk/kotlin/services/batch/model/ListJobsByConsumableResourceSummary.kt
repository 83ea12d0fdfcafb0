/*
 * Describes one job returned when listing jobs by consumable resource: its identifiers, name,
 * queue, status, creation time and quantity. The companion invoke applies the caller's block to a
 * new Builder, and build copies all seven properties into read-only vals. Every property is
 * nullable and stays null when not set.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListJobsByConsumableResourceSummary private constructor(builder: Builder) {
    /**
     * Held as a Long with no unit conversion applied in this class.
     */
    public val createdAt: kotlin.Long? = builder.createdAt
    public val jobArn: kotlin.String? = builder.jobArn
    public val jobDefinitionArn: kotlin.String? = builder.jobDefinitionArn
    public val jobName: kotlin.String? = builder.jobName
    public val jobQueueArn: kotlin.String? = builder.jobQueueArn
    /**
     * Stored as a raw string here, not as a typed status like ListJobsRequest's JobStatus, so any
     * text the service sends is kept as is.
     */
    public val jobStatus: kotlin.String? = builder.jobStatus
    /**
     * A Long, so values beyond the Int range fit; null means the value was not set.
     */
    public val quantity: kotlin.Long? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobsByConsumableResourceSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: kotlin.Long? = null
        public var jobArn: kotlin.String? = null
        public var jobDefinitionArn: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var jobQueueArn: kotlin.String? = null
        public var jobStatus: kotlin.String? = null
        public var quantity: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListJobsByConsumableResourceSummary = ListJobsByConsumableResourceSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
