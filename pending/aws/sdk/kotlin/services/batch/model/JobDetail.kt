package aws.sdk.kotlin.services.batch.model

// Breadcrumb property DSL builders as referenced by this class
internal val awsSdkKotlinServicesBatchModelArrayPropertiesDetailDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.ArrayPropertiesDetail.Companion
/**
 * On the JVM, top-level properties of this file are set up together when its facade class first
 * loads. Reading any one of these references loads every companion listed here.
 */
internal val awsSdkKotlinServicesBatchModelConsumableResourcePropertiesDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Companion
internal val awsSdkKotlinServicesBatchModelContainerDetailDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.ContainerDetail.Companion
internal val awsSdkKotlinServicesBatchModelEcsPropertiesDetailDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.EcsPropertiesDetail.Companion
internal val awsSdkKotlinServicesBatchModelEksPropertiesDetailDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.EksPropertiesDetail.Companion
internal val awsSdkKotlinServicesBatchModelNodeDetailsDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.NodeDetails.Companion
internal val awsSdkKotlinServicesBatchModelNodePropertiesDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.NodeProperties.Companion
internal val awsSdkKotlinServicesBatchModelRetryStrategyDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.RetryStrategy.Companion
internal val awsSdkKotlinServicesBatchModelJobTimeoutDslBuilderRef =
    aws.sdk.kotlin.services.batch.model.JobTimeout.Companion
