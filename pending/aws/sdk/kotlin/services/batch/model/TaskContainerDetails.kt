package aws.sdk.kotlin.services.batch.model

// References to the companion objects of the nested model types used by the DSL builders.
private val awsSdkKotlinServicesBatchModelFirelensConfigurationDslBuilderRef = FirelensConfiguration.Companion

/**
 * Each nested model type gets its own private file-level reference, so none of these joins the
 * public API.
 */
private val awsSdkKotlinServicesBatchModelLinuxParametersDslBuilderRef = LinuxParameters.Companion

private val awsSdkKotlinServicesBatchModelLogConfigurationDslBuilderRef = LogConfiguration.Companion

private val awsSdkKotlinServicesBatchModelRepositoryCredentialsDslBuilderRef = RepositoryCredentials.Companion
