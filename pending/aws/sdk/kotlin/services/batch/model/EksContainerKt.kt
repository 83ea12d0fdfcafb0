@file:JvmName("EksContainerKt")

package aws.sdk.kotlin.services.batch.model

// Companion references used by the DSL builder functions.
private val awsSdkKotlinServicesBatchModelEksContainerResourceRequirementsDslBuilderRef = aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements
/**
 * Top-level private values are visible only in this file, so the same name elsewhere in the
 * package does not clash.
 */
private val awsSdkKotlinServicesBatchModelEksContainerSecurityContextDslBuilderRef = aws.sdk.kotlin.services.batch.model.EksContainerSecurityContext
