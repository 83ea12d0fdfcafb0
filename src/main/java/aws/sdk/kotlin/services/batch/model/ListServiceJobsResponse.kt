/*
 * Holds one page of service job summaries and the token returned with them. The invoke block fills
 * a new Builder, and build turns it into this response. Either property stays null when the block
 * does not set it.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListServiceJobsResponse private constructor(builder: Builder) {
    public val jobSummaryList: List<ServiceJobSummary>? = builder.jobSummaryList
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListServiceJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobSummaryList: List<ServiceJobSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListServiceJobsResponse = ListServiceJobsResponse(this)

        /**
         * Performs no changes and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
