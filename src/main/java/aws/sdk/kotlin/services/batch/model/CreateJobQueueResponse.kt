/*
 * Returns the ARN and name of a newly created job queue as two nullable strings, set on the
 * builder and fixed at build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateJobQueueResponse private constructor(builder: Builder) {
    /**
     * There is no equals override, so two responses with the same ARN compare unequal unless they
     * are one instance.
     */
    public val jobQueueArn: kotlin.String? = builder.jobQueueArn
    public val jobQueueName: kotlin.String? = builder.jobQueueName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateJobQueueResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobQueueArn: kotlin.String? = null
        public var jobQueueName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateJobQueueResponse = CreateJobQueueResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
