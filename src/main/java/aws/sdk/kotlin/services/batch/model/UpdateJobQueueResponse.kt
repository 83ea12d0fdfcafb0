/*
 * Holds the Arn and name returned after a job queue update. Both are nullable and are read once
 * from the Builder, which build passes to the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateJobQueueResponse private constructor(builder: Builder) {
    public val jobQueueArn: kotlin.String? = builder.jobQueueArn
    public val jobQueueName: kotlin.String? = builder.jobQueueName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateJobQueueResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobQueueArn: kotlin.String? = null
        public var jobQueueName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateJobQueueResponse = UpdateJobQueueResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
