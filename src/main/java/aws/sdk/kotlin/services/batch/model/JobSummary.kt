/*
 * Collects eleven optional values in an immutable object made only through invoke and
 * Builder.build. These are identifiers, names, three Long timestamps, a JobStatus and two nested
 * summary objects. Each property is read from the builder once, when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobSummary private constructor(builder: Builder) {
    public val arrayProperties: ArrayPropertiesSummary? = builder.arrayProperties
    /**
     * createdAt, startedAt and stoppedAt are nullable Longs stored as given. build does not check
     * their order, so a stoppedAt earlier than startedAt is accepted.
     */
    public val createdAt: kotlin.Long? = builder.createdAt
    public val jobArn: kotlin.String? = builder.jobArn
    public val jobDefinition: kotlin.String? = builder.jobDefinition
    public val jobId: kotlin.String? = builder.jobId
    public val jobName: kotlin.String? = builder.jobName
    public val nodeProperties: NodePropertiesSummary? = builder.nodeProperties
    public val startedAt: kotlin.Long? = builder.startedAt
    /**
     * status is a JobStatus, so it may hold SdkUnknown with any string. statusReason is a separate
     * String that is not checked against it.
     */
    public val status: JobStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val stoppedAt: kotlin.Long? = builder.stoppedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arrayProperties: ArrayPropertiesSummary? = null
        public var createdAt: kotlin.Long? = null
        public var jobArn: kotlin.String? = null
        public var jobDefinition: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var nodeProperties: NodePropertiesSummary? = null
        public var startedAt: kotlin.Long? = null
        public var status: JobStatus? = null
        public var statusReason: kotlin.String? = null
        public var stoppedAt: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobSummary = JobSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
