/*
 * Holds the details of one task container as an immutable set of nullable properties filled in
 * through a mutable nested Builder. Callers write TaskContainerDetails { ... }: the companion
 * invoke makes an empty Builder, runs the block on it to set fields, then calls build, which hands
 * the Builder to the private constructor. That constructor reads each Builder field once, so
 * changing a Builder field after build does not alter the object already built. Any field the
 * block leaves unset stays null in the result.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

// References to the companion objects of the nested model types used by the DSL builders.
private val awsSdkKotlinServicesBatchModelFirelensConfigurationDslBuilderRef = FirelensConfiguration.Companion

private val awsSdkKotlinServicesBatchModelLinuxParametersDslBuilderRef = LinuxParameters.Companion

private val awsSdkKotlinServicesBatchModelLogConfigurationDslBuilderRef = LogConfiguration.Companion

private val awsSdkKotlinServicesBatchModelRepositoryCredentialsDslBuilderRef = RepositoryCredentials.Companion

/**
 * The constructor is private, so Builder.build is the only way to create an instance; each
 * property below takes the Builder's value at that moment.
 */
public class TaskContainerDetails private constructor(builder: Builder) {
    public val command: List<kotlin.String>? = builder.command
    public val dependsOn: List<TaskContainerDependency>? = builder.dependsOn
    public val environment: List<KeyValuePair>? = builder.environment
    public val essential: kotlin.Boolean? = builder.essential
    public val exitCode: kotlin.Int? = builder.exitCode
    public val firelensConfiguration: FirelensConfiguration? = builder.firelensConfiguration
    public val image: kotlin.String? = builder.image
    public val linuxParameters: LinuxParameters? = builder.linuxParameters
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    public val logStreamName: kotlin.String? = builder.logStreamName
    public val mountPoints: List<MountPoint>? = builder.mountPoints
    public val name: kotlin.String? = builder.name
    public val networkInterfaces: List<NetworkInterface>? = builder.networkInterfaces
    public val privileged: kotlin.Boolean? = builder.privileged
    public val readonlyRootFilesystem: kotlin.Boolean? = builder.readonlyRootFilesystem
    public val reason: kotlin.String? = builder.reason
    public val repositoryCredentials: RepositoryCredentials? = builder.repositoryCredentials
    public val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements
    public val secrets: List<Secret>? = builder.secrets
    public val startTimeout: kotlin.Int? = builder.startTimeout
    public val stopTimeout: kotlin.Int? = builder.stopTimeout
    public val ulimits: List<Ulimit>? = builder.ulimits
    public val user: kotlin.String? = builder.user

    public companion object {
        /**
         * For example, TaskContainerDetails { name = "app"; essential = true } yields name "app",
         * essential true and every other property null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TaskContainerDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var command: List<kotlin.String>? = null
        public var dependsOn: List<TaskContainerDependency>? = null
        public var environment: List<KeyValuePair>? = null
        public var essential: kotlin.Boolean? = null
        public var exitCode: kotlin.Int? = null
        public var firelensConfiguration: FirelensConfiguration? = null
        public var image: kotlin.String? = null
        public var linuxParameters: LinuxParameters? = null
        public var logConfiguration: LogConfiguration? = null
        public var logStreamName: kotlin.String? = null
        public var mountPoints: List<MountPoint>? = null
        public var name: kotlin.String? = null
        public var networkInterfaces: List<NetworkInterface>? = null
        public var privileged: kotlin.Boolean? = null
        public var readonlyRootFilesystem: kotlin.Boolean? = null
        public var reason: kotlin.String? = null
        public var repositoryCredentials: RepositoryCredentials? = null
        public var resourceRequirements: List<ResourceRequirement>? = null
        public var secrets: List<Secret>? = null
        public var startTimeout: kotlin.Int? = null
        public var stopTimeout: kotlin.Int? = null
        public var ulimits: List<Ulimit>? = null
        public var user: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes this Builder itself to the constructor, which assigns references, so a list set
         * here is the same list object the built instance holds.
         */
        @PublishedApi
        internal fun build(): TaskContainerDetails = TaskContainerDetails(this)

        /**
         * Returns this same Builder with no field altered, so calling it before build leaves the
         * result unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
