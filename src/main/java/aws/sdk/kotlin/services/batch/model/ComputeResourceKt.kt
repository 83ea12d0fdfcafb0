@file:JvmName("ComputeResourceKt")

package aws.sdk.kotlin.services.batch.model

/**
 * Public inline builder functions reach the companion through this value; renaming breaks compiled
 * callers.
 */
@PublishedApi
internal val awsSdkKotlinServicesBatchModelLaunchTemplateSpecificationDslBuilderRef = LaunchTemplateSpecification.Companion

@PublishedApi
internal val awsSdkKotlinServicesBatchModelManagedInstancesProviderDslBuilderRef = ManagedInstancesProvider.Companion

@PublishedApi
internal val awsSdkKotlinServicesBatchModelComputeScalingPolicyDslBuilderRef = ComputeScalingPolicy.Companion
