/*
 * Response holding a list of ComputeEnvironmentDetail and a nextToken string, both optional; it is
 * assembled by setting them on a Builder in the invoke block and calling build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeComputeEnvironmentsResponse private constructor(builder: Builder) {
    /**
     * Null when unset, which differs from an empty list; build keeps whichever the builder held.
     */
    public val computeEnvironments: List<ComputeEnvironmentDetail>? = builder.computeEnvironments
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeComputeEnvironmentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironments: List<ComputeEnvironmentDetail>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeComputeEnvironmentsResponse = DescribeComputeEnvironmentsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
