/*
 * Request made of an optional list of compute environment names, a maxResults count and a
 * nextToken string. The caller sets any of them on a Builder inside the invoke block; build then
 * reads each into a val of the request.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeComputeEnvironmentsRequest private constructor(builder: Builder) {
    public val computeEnvironments: List<kotlin.String>? = builder.computeEnvironments
    /**
     * Passed through as given: null, zero or negative values are not checked by build or
     * correctErrors.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeComputeEnvironmentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironments: List<kotlin.String>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeComputeEnvironmentsRequest = DescribeComputeEnvironmentsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
