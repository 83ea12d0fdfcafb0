/*
 * Describes a container job setup in twenty-four optional settings, covering the image and
 * command, roles, memory and vCPU amounts, storage, networking, logging, secrets and limits. The
 * nested builder is the only way to fill them: the companion invoke creates it and runs the
 * caller's block, then build copies each builder field into a read-only property of the same name.
 * Nothing is validated or defaulted at build, so any setting left unset is null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each builder field exactly once during initialization and keeps no
 * reference to the builder, so assigning to the builder after build has no effect on the built
 * instance.
 */
public class ContainerProperties private constructor(builder: Builder) {
    public val command: List<kotlin.String>? = builder.command
    public val enableExecuteCommand: kotlin.Boolean? = builder.enableExecuteCommand
    public val environment: List<KeyValuePair>? = builder.environment
    public val ephemeralStorage: EphemeralStorage? = builder.ephemeralStorage
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val fargatePlatformConfiguration: FargatePlatformConfiguration? = builder.fargatePlatformConfiguration
    public val image: kotlin.String? = builder.image
    public val instanceType: kotlin.String? = builder.instanceType
    public val jobRoleArn: kotlin.String? = builder.jobRoleArn
    public val linuxParameters: LinuxParameters? = builder.linuxParameters
    public val logConfiguration: LogConfiguration? = builder.logConfiguration
    /**
     * memory and vcpus are nullable Ints stored as given. resourceRequirements is a separate list
     * that build does not reconcile with these two, so all three may be set at once.
     */
    public val memory: kotlin.Int? = builder.memory
    public val mountPoints: List<MountPoint>? = builder.mountPoints
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration
    /**
     * Nullable Boolean, so null is distinct from false here; any defaulting is left to whoever
     * reads the value.
     */
    public val privileged: kotlin.Boolean? = builder.privileged
    public val readonlyRootFilesystem: kotlin.Boolean? = builder.readonlyRootFilesystem
    public val repositoryCredentials: RepositoryCredentials? = builder.repositoryCredentials
    public val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements
    public val runtimePlatform: RuntimePlatform? = builder.runtimePlatform
    /**
     * Holds the Secret entries by reference and in list order; build assigns the list directly
     * without copying it.
     */
    public val secrets: List<Secret>? = builder.secrets
    public val ulimits: List<Ulimit>? = builder.ulimits
    public val user: kotlin.String? = builder.user
    public val vcpus: kotlin.Int? = builder.vcpus
    public val volumes: List<Volume>? = builder.volumes

    public companion object {
        /**
         * For example, ContainerProperties { image = "img"; memory = 512 } yields an instance with
         * those two settings filled and the other twenty-two null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var command: List<kotlin.String>? = null
        public var enableExecuteCommand: kotlin.Boolean? = null
        public var environment: List<KeyValuePair>? = null
        public var ephemeralStorage: EphemeralStorage? = null
        public var executionRoleArn: kotlin.String? = null
        public var fargatePlatformConfiguration: FargatePlatformConfiguration? = null
        public var image: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var jobRoleArn: kotlin.String? = null
        public var linuxParameters: LinuxParameters? = null
        public var logConfiguration: LogConfiguration? = null
        public var memory: kotlin.Int? = null
        public var mountPoints: List<MountPoint>? = null
        public var networkConfiguration: NetworkConfiguration? = null
        public var privileged: kotlin.Boolean? = null
        public var readonlyRootFilesystem: kotlin.Boolean? = null
        public var repositoryCredentials: RepositoryCredentials? = null
        public var resourceRequirements: List<ResourceRequirement>? = null
        public var runtimePlatform: RuntimePlatform? = null
        public var secrets: List<Secret>? = null
        public var ulimits: List<Ulimit>? = null
        public var user: kotlin.String? = null
        public var vcpus: kotlin.Int? = null
        public var volumes: List<Volume>? = null

        @PublishedApi
        internal constructor()

        /**
         * Only reachable from the inline invoke, which is why it carries PublishedApi.
         */
        @PublishedApi
        internal fun build(): ContainerProperties = ContainerProperties(this)

        /**
         * Leaves every field as it is and returns the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
