/*
 * Collects the inputs for submitting a service job: name, queue, preemption configuration, retry
 * strategy, job type and timeout. All are optional, are set through the Builder DSL and are frozen
 * when build() passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitServiceJobRequest private constructor(builder: Builder) {
    public val jobName: kotlin.String? = builder.jobName
    public val jobQueue: kotlin.String? = builder.jobQueue
    public val preemptionConfiguration: ServiceJobPreemptionConfiguration? = builder.preemptionConfiguration
    /**
     * retryStrategy is a ServiceJobRetryStrategy and timeoutConfig is a ServiceJobTimeout, not the
     * RetryStrategy and JobTimeout types used by SubmitJobRequest. Values of those types cannot be
     * shared between the two requests.
     */
    public val retryStrategy: ServiceJobRetryStrategy? = builder.retryStrategy
    /**
     * serviceJobType defaults to null, and build() does not fill in any case for it.
     */
    public val serviceJobType: ServiceJobType? = builder.serviceJobType
    public val timeoutConfig: ServiceJobTimeout? = builder.timeoutConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SubmitServiceJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobName: kotlin.String? = null
        public var jobQueue: kotlin.String? = null
        public var preemptionConfiguration: ServiceJobPreemptionConfiguration? = null
        public var retryStrategy: ServiceJobRetryStrategy? = null
        public var serviceJobType: ServiceJobType? = null
        public var timeoutConfig: ServiceJobTimeout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubmitServiceJobRequest = SubmitServiceJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
