/*
 * Response holding an optional list of JobDetail, built by applying the caller's block to a fresh
 * Builder through invoke.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeJobsResponse private constructor(builder: Builder) {
    /**
     * Holds the same list object the builder referenced when build ran.
     */
    public val jobs: List<JobDetail>? = builder.jobs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobs: List<JobDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeJobsResponse = DescribeJobsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
