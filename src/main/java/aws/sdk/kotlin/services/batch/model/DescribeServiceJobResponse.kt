/*
 * Carries the result of describing a service job as twelve nullable fields, each read once from a
 * Builder when build() runs. The companion's inline invoke creates a builder, applies a lambda and
 * builds it, so every field the lambda leaves unset stays null. The trailing internal values each
 * hold the companion object of one of five nested model types.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * No equals, hashCode, toString or copy is declared here, so two responses compare by object
 * identity, and changing one means building a new response from scratch.
 */
public class DescribeServiceJobResponse private constructor(builder: Builder) {
    public val jobArn: kotlin.String? = builder.jobArn
    public val jobId: kotlin.String? = builder.jobId
    public val jobName: kotlin.String? = builder.jobName
    public val jobQueue: kotlin.String? = builder.jobQueue
    public val latestAttempt: LatestServiceJobAttempt? = builder.latestAttempt
    public val preemptionConfiguration: ServiceJobPreemptionConfiguration? = builder.preemptionConfiguration
    public val preemptionSummary: ServiceJobPreemptionSummary? = builder.preemptionSummary
    public val retryStrategy: ServiceJobRetryStrategy? = builder.retryStrategy
    /**
     * Kept as a nullable boxed Int, so an absent priority (null) stays distinct from an explicit
     * zero.
     */
    public val schedulingPriority: kotlin.Int? = builder.schedulingPriority
    public val serviceJobType: ServiceJobType? = builder.serviceJobType
    public val status: ServiceJobStatus? = builder.status
    public val timeoutConfig: ServiceJobTimeout? = builder.timeoutConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServiceJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobArn: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var jobQueue: kotlin.String? = null
        public var latestAttempt: LatestServiceJobAttempt? = null
        public var preemptionConfiguration: ServiceJobPreemptionConfiguration? = null
        public var preemptionSummary: ServiceJobPreemptionSummary? = null
        public var retryStrategy: ServiceJobRetryStrategy? = null
        public var schedulingPriority: kotlin.Int? = null
        public var serviceJobType: ServiceJobType? = null
        public var status: ServiceJobStatus? = null
        public var timeoutConfig: ServiceJobTimeout? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeServiceJobResponse = DescribeServiceJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Each value below is the companion object of one model type and is assigned once, with no further
 * work done.
 */
internal val awsSdkKotlinServicesBatchModelLatestServiceJobAttemptDslBuilderRef: LatestServiceJobAttempt.Companion =
    LatestServiceJobAttempt

internal val awsSdkKotlinServicesBatchModelServiceJobPreemptionConfigurationDslBuilderRef: ServiceJobPreemptionConfiguration.Companion =
    ServiceJobPreemptionConfiguration

internal val awsSdkKotlinServicesBatchModelServiceJobPreemptionSummaryDslBuilderRef: ServiceJobPreemptionSummary.Companion =
    ServiceJobPreemptionSummary

internal val awsSdkKotlinServicesBatchModelServiceJobRetryStrategyDslBuilderRef: ServiceJobRetryStrategy.Companion =
    ServiceJobRetryStrategy

internal val awsSdkKotlinServicesBatchModelServiceJobTimeoutDslBuilderRef: ServiceJobTimeout.Companion =
    ServiceJobTimeout
