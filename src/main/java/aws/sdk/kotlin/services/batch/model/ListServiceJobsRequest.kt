/*
 * Carries the inputs for listing service jobs: a queue, a status, filters and paging values.
 * Callers set these inside the companion invoke block, and build copies them into read-only vals.
 * Every property may be left null because no step here requires any of them.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListServiceJobsRequest private constructor(builder: Builder) {
    public val filters: List<KeyValuesPair>? = builder.filters
    public val jobQueue: kotlin.String? = builder.jobQueue
    /**
     * Typed as ServiceJobStatus rather than the JobStatus used by ListJobsRequest, so values of
     * one type cannot be assigned to the other.
     */
    public val jobStatus: ServiceJobStatus? = builder.jobStatus
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: List<KeyValuesPair>? = null
        public var jobQueue: kotlin.String? = null
        public var jobStatus: ServiceJobStatus? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServiceJobsRequest = ListServiceJobsRequest(this)

        /**
         * Returns this as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
