/*
 * Collects the inputs for listing jobs: a queue, an array or multi-node job id, a status, filters
 * and paging values. The block given to the companion invoke sets Builder properties, and build
 * reads each one once into a val of the request. Nothing here checks which combination of these is
 * set.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListJobsRequest private constructor(builder: Builder) {
    public val arrayJobId: kotlin.String? = builder.arrayJobId
    public val filters: List<KeyValuesPair>? = builder.filters
    public val jobQueue: kotlin.String? = builder.jobQueue
    /**
     * Typed as JobStatus, unlike the plain string status in ListJobsByConsumableResourceSummary.
     */
    public val jobStatus: JobStatus? = builder.jobStatus
    public val maxResults: kotlin.Int? = builder.maxResults
    public val multiNodeJobId: kotlin.String? = builder.multiNodeJobId
    /**
     * A token returned in an earlier response can be placed here to continue the listing from that
     * point.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arrayJobId: kotlin.String? = null
        public var filters: List<KeyValuesPair>? = null
        public var jobQueue: kotlin.String? = null
        public var jobStatus: JobStatus? = null
        public var maxResults: kotlin.Int? = null
        public var multiNodeJobId: kotlin.String? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListJobsRequest = ListJobsRequest(this)

        /**
         * Returns the builder unchanged; build does not call it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
