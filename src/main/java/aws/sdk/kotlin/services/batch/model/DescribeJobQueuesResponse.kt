/*
 * Response holding an optional list of JobQueueDetail and an optional nextToken; both are set on a
 * Builder in the invoke block and read when build constructs the response.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeJobQueuesResponse private constructor(builder: Builder) {
    public val jobQueues: List<JobQueueDetail>? = builder.jobQueues
    /**
     * Null when the builder never set it; build supplies no value of its own.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeJobQueuesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobQueues: List<JobQueueDetail>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeJobQueuesResponse = DescribeJobQueuesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
