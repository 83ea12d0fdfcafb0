package aws.sdk.kotlin.services.batch.model

/**
 * Each value holds the companion object of the named model type, giving an internal reference to
 * that type's builder entry point.
 */
internal val awsSdkKotlinServicesBatchModelLatestServiceJobAttemptDslBuilderRef: aws.sdk.kotlin.services.batch.model.LatestServiceJobAttempt.Companion =
    LatestServiceJobAttempt

internal val awsSdkKotlinServicesBatchModelServiceJobPreemptionConfigurationDslBuilderRef: aws.sdk.kotlin.services.batch.model.ServiceJobPreemptionConfiguration.Companion =
    ServiceJobPreemptionConfiguration

internal val awsSdkKotlinServicesBatchModelServiceJobPreemptionSummaryDslBuilderRef: aws.sdk.kotlin.services.batch.model.ServiceJobPreemptionSummary.Companion =
    ServiceJobPreemptionSummary

internal val awsSdkKotlinServicesBatchModelServiceJobRetryStrategyDslBuilderRef: aws.sdk.kotlin.services.batch.model.ServiceJobRetryStrategy.Companion =
    ServiceJobRetryStrategy

internal val awsSdkKotlinServicesBatchModelServiceJobTimeoutDslBuilderRef: aws.sdk.kotlin.services.batch.model.ServiceJobTimeout.Companion =
    ServiceJobTimeout
