/*
 * Carries a job id and a new scheduling priority for a service job update. Both are nullable, and
 * the builder accepts any Int for the priority.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServiceJobRequest private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId
    public val schedulingPriority: kotlin.Int? = builder.schedulingPriority

    public companion object {
        /**
         * Callers write UpdateServiceJobRequest { jobId = ...; schedulingPriority = ... }. The
         * block runs on a fresh Builder before build.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null
        public var schedulingPriority: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceJobRequest = UpdateServiceJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
