/*
 * Request carrying an optional list of job strings, set on a Builder inside the companion invoke
 * block and read into the request by build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeJobsRequest private constructor(builder: Builder) {
    public val jobs: List<kotlin.String>? = builder.jobs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An empty list and null stay distinct; neither is changed by correctErrors.
         */
        public var jobs: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeJobsRequest = DescribeJobsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
