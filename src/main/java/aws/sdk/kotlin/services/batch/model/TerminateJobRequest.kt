/*
 * Names a job by id and gives a free-text reason, both optional, in an immutable request assembled
 * through the Builder DSL.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateJobRequest private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId
    /**
     * build() checks neither field, so a request with a null jobId or an empty reason is built
     * without error.
     */
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TerminateJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TerminateJobRequest = TerminateJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
