package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * A detailed structure of the container properties for the job.
 */
public class ContainerDetail private constructor(builder: Builder) {
    /**
     * The command that's passed to the container.
     */
    public val command: List<String>? = builder.command

    /**
     * The Amazon Resource Name (ARN) of the container instance on which this container is running.
     */
    public val containerInstanceArn: String? = builder.containerInstanceArn

    /**
     * Indicates whether the job has exec access enabled.
     */
    public val enableExecuteCommand: Boolean? = builder.enableExecuteCommand

    /**
     * The environment variables to pass to a container.
     */
    public val environment: List<KeyValuePair>? = builder.environment

    /**
     * The ephemeral storage provided to the container.
     */
    public val ephemeralStorage: EphemeralStorage? = builder.ephemeralStorage

    /**
     * The Amazon Resource Name (ARN) of the execution role that Batch can assume.
     */
    public val executionRoleArn: String? = builder.executionRoleArn

    /**
     * The exit code to return upon completion.
     */
    public val exitCode: Int? = builder.exitCode

    /**
     * The platform configuration for jobs that run on Fargate resources.
     */
    public val fargatePlatformConfiguration: FargatePlatformConfiguration? = builder.fargatePlatformConfiguration

    /**
     * The image used to start the container.
     */
    public val image: String? = builder.image

    /**
     * The instance type of the underlying host infrastructure for a multi-node parallel job.
     */
    public val instanceType: String? = builder.instanceType

    /**
     * The Amazon Resource Name (ARN) of the IAM role that the container can assume for Amazon Web Services permissions.
     */
    public val jobRoleArn: String? = builder.jobRoleArn

    /**
     * Linux-specific modifications that are applied to the container, such as details for device mappings.
     */
    public val linuxParameters: LinuxParameters? = builder.linuxParameters

    /**
     * The log configuration specification for the container.
     */
    public val logConfiguration: LogConfiguration? = builder.logConfiguration

    /**
     * The name of the CloudWatch Logs log stream associated with the container.
     */
    public val logStreamName: String? = builder.logStreamName

    /**
     * The hard limit (in MiB) of memory to present to the container.
     */
    public val memory: Int? = builder.memory

    /**
     * The mount points for data volumes in your container.
     */
    public val mountPoints: List<MountPoint>? = builder.mountPoints

    /**
     * The network configuration for jobs that run on Fargate resources.
     */
    public val networkConfiguration: NetworkConfiguration? = builder.networkConfiguration

    /**
     * The network interfaces that are associated with a job attempt.
     */
    public val networkInterfaces: List<NetworkInterface>? = builder.networkInterfaces

    /**
     * When this parameter is true, the container is given elevated permissions on the host container instance (similar
     * to the `root` user).
     */
    public val privileged: Boolean? = builder.privileged

    /**
     * When this parameter is true, the container is given read-only access to its root file system.
     */
    public val readonlyRootFilesystem: Boolean? = builder.readonlyRootFilesystem

    /**
     * A human-readable string to provide more details for a running or stopped container.
     */
    public val reason: String? = builder.reason

    /**
     * The private repository authentication credentials to use.
     */
    public val repositoryCredentials: RepositoryCredentials? = builder.repositoryCredentials

    /**
     * The type and amount of resources to assign to a container.
     */
    public val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements

    /**
     * An object that represents the compute environment architecture for Batch jobs on Fargate.
     */
    public val runtimePlatform: RuntimePlatform? = builder.runtimePlatform

    /**
     * The secrets to pass to the container.
     */
    public val secrets: List<Secret>? = builder.secrets

    /**
     * The Amazon Resource Name (ARN) of the Amazon ECS task that's associated with the container job.
     */
    public val taskArn: String? = builder.taskArn

    /**
     * A list of `ulimit` values to set in the container.
     */
    public val ulimits: List<Ulimit>? = builder.ulimits

    /**
     * The user name to use inside the container.
     */
    public val user: String? = builder.user

    /**
     * The number of vCPUs reserved for the container.
     */
    public val vcpus: Int? = builder.vcpus

    /**
     * A list of data volumes used in a job.
     */
    public val volumes: List<Volume>? = builder.volumes

    public companion object {
        /**
         * Creates an instance from a builder block. Any property the block does not set stays
         * null, and build performs no validation, so an empty block yields an instance whose
         * properties are all null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ContainerDetail = Builder().apply(block).build()
    }

    /**
     * Renders every property in declaration order, with nested objects and lists shown through
     * their own toString. Unset properties appear as `null`. Only the last entry has no trailing
     * comma.
     */
    override fun toString(): String = buildString {
        append("ContainerDetail(")
        append("command=$command,")
        append("containerInstanceArn=$containerInstanceArn,")
        append("enableExecuteCommand=$enableExecuteCommand,")
        append("environment=$environment,")
        append("ephemeralStorage=$ephemeralStorage,")
        append("executionRoleArn=$executionRoleArn,")
        append("exitCode=$exitCode,")
        append("fargatePlatformConfiguration=$fargatePlatformConfiguration,")
        append("image=$image,")
        append("instanceType=$instanceType,")
        append("jobRoleArn=$jobRoleArn,")
        append("linuxParameters=$linuxParameters,")
        append("logConfiguration=$logConfiguration,")
        append("logStreamName=$logStreamName,")
        append("memory=$memory,")
        append("mountPoints=$mountPoints,")
        append("networkConfiguration=$networkConfiguration,")
        append("networkInterfaces=$networkInterfaces,")
        append("privileged=$privileged,")
        append("readonlyRootFilesystem=$readonlyRootFilesystem,")
        append("reason=$reason,")
        append("repositoryCredentials=$repositoryCredentials,")
        append("resourceRequirements=$resourceRequirements,")
        append("runtimePlatform=$runtimePlatform,")
        append("secrets=$secrets,")
        append("taskArn=$taskArn,")
        append("ulimits=$ulimits,")
        append("user=$user,")
        append("vcpus=$vcpus,")
        append("volumes=$volumes")
        append(")")
    }

    /**
     * Must cover exactly the properties compared in equals, so that equal instances hash alike. A
     * null property contributes 0. Int overflow wraps silently, which is acceptable for a hash.
     * With every property null, the result is 0.
     */
    override fun hashCode(): Int {
        // The first property seeds the hash. Each later property multiplies the running value by
        // 31 before adding its own hash, so the result depends on property order.
        var result = command?.hashCode() ?: 0
        result = 31 * result + (containerInstanceArn?.hashCode() ?: 0)
        result = 31 * result + (enableExecuteCommand?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (ephemeralStorage?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        // An Int property contributes its own value as its hash, so null and 0 hash the same.
        // Equals still tells them apart.
        result = 31 * result + (exitCode ?: 0)
        result = 31 * result + (fargatePlatformConfiguration?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (jobRoleArn?.hashCode() ?: 0)
        result = 31 * result + (linuxParameters?.hashCode() ?: 0)
        result = 31 * result + (logConfiguration?.hashCode() ?: 0)
        result = 31 * result + (logStreamName?.hashCode() ?: 0)
        result = 31 * result + (memory ?: 0)
        result = 31 * result + (mountPoints?.hashCode() ?: 0)
        result = 31 * result + (networkConfiguration?.hashCode() ?: 0)
        result = 31 * result + (networkInterfaces?.hashCode() ?: 0)
        result = 31 * result + (privileged?.hashCode() ?: 0)
        result = 31 * result + (readonlyRootFilesystem?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (repositoryCredentials?.hashCode() ?: 0)
        result = 31 * result + (resourceRequirements?.hashCode() ?: 0)
        result = 31 * result + (runtimePlatform?.hashCode() ?: 0)
        result = 31 * result + (secrets?.hashCode() ?: 0)
        result = 31 * result + (taskArn?.hashCode() ?: 0)
        result = 31 * result + (ulimits?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (vcpus ?: 0)
        result = 31 * result + (volumes?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property by value. Lists are equal only when they contain equal elements in
     * the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact class match, not `is`, so equality stays symmetric. Because
        // ContainerDetail is final, this only ever matches another ContainerDetail.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees that this cast succeeds.
        other as ContainerDetail

        // Returns false at the first mismatch. The order of these checks affects only speed, not
        // the result.
        if (command != other.command) return false
        if (containerInstanceArn != other.containerInstanceArn) return false
        if (enableExecuteCommand != other.enableExecuteCommand) return false
        if (environment != other.environment) return false
        if (ephemeralStorage != other.ephemeralStorage) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (exitCode != other.exitCode) return false
        if (fargatePlatformConfiguration != other.fargatePlatformConfiguration) return false
        if (image != other.image) return false
        if (instanceType != other.instanceType) return false
        if (jobRoleArn != other.jobRoleArn) return false
        if (linuxParameters != other.linuxParameters) return false
        if (logConfiguration != other.logConfiguration) return false
        if (logStreamName != other.logStreamName) return false
        if (memory != other.memory) return false
        if (mountPoints != other.mountPoints) return false
        if (networkConfiguration != other.networkConfiguration) return false
        if (networkInterfaces != other.networkInterfaces) return false
        if (privileged != other.privileged) return false
        if (readonlyRootFilesystem != other.readonlyRootFilesystem) return false
        if (reason != other.reason) return false
        if (repositoryCredentials != other.repositoryCredentials) return false
        if (resourceRequirements != other.resourceRequirements) return false
        if (runtimePlatform != other.runtimePlatform) return false
        if (secrets != other.secrets) return false
        if (taskArn != other.taskArn) return false
        if (ulimits != other.ulimits) return false
        if (user != other.user) return false
        if (vcpus != other.vcpus) return false
        if (volumes != other.volumes) return false

        return true
    }

    /**
     * Starts from this instance's current values and applies only the changes in the block, so
     * `copy {}` produces an instance equal to this one. The list and nested object references are
     * shared with the source, not duplicated, because the builder constructor assigns them
     * directly. The source instance is never changed, since its properties are read-only vals.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ContainerDetail = Builder(this).apply(block).build()

    /**
     * Every property defaults to null, matching the nullable properties of the built object. An
     * unset field and a field explicitly set to null therefore produce the same instance.
     */
    @SdkDsl
    public class Builder {
        /**
         * The command that's passed to the container.
         */
        public var command: List<String>? = null

        /**
         * The Amazon Resource Name (ARN) of the container instance on which this container is running.
         */
        public var containerInstanceArn: String? = null

        /**
         * Indicates whether the job has exec access enabled.
         */
        public var enableExecuteCommand: Boolean? = null

        /**
         * The environment variables to pass to a container.
         */
        public var environment: List<KeyValuePair>? = null

        /**
         * The ephemeral storage provided to the container.
         */
        public var ephemeralStorage: EphemeralStorage? = null

        /**
         * The Amazon Resource Name (ARN) of the execution role that Batch can assume.
         */
        public var executionRoleArn: String? = null

        /**
         * The exit code to return upon completion.
         */
        public var exitCode: Int? = null

        /**
         * The platform configuration for jobs that run on Fargate resources.
         */
        public var fargatePlatformConfiguration: FargatePlatformConfiguration? = null

        /**
         * The image used to start the container.
         */
        public var image: String? = null

        /**
         * The instance type of the underlying host infrastructure for a multi-node parallel job.
         */
        public var instanceType: String? = null

        /**
         * The Amazon Resource Name (ARN) of the IAM role that the container can assume for Amazon Web Services permissions.
         */
        public var jobRoleArn: String? = null

        /**
         * Linux-specific modifications that are applied to the container, such as details for device mappings.
         */
        public var linuxParameters: LinuxParameters? = null

        /**
         * The log configuration specification for the container.
         */
        public var logConfiguration: LogConfiguration? = null

        /**
         * The name of the CloudWatch Logs log stream associated with the container.
         */
        public var logStreamName: String? = null

        /**
         * The hard limit (in MiB) of memory to present to the container.
         */
        public var memory: Int? = null

        /**
         * The mount points for data volumes in your container.
         */
        public var mountPoints: List<MountPoint>? = null

        /**
         * The network configuration for jobs that run on Fargate resources.
         */
        public var networkConfiguration: NetworkConfiguration? = null

        /**
         * The network interfaces that are associated with a job attempt.
         */
        public var networkInterfaces: List<NetworkInterface>? = null

        /**
         * When this parameter is true, the container is given elevated permissions on the host container instance (similar
         * to the `root` user).
         */
        public var privileged: Boolean? = null

        /**
         * When this parameter is true, the container is given read-only access to its root file system.
         */
        public var readonlyRootFilesystem: Boolean? = null

        /**
         * A human-readable string to provide more details for a running or stopped container.
         */
        public var reason: String? = null

        /**
         * The private repository authentication credentials to use.
         */
        public var repositoryCredentials: RepositoryCredentials? = null

        /**
         * The type and amount of resources to assign to a container.
         */
        public var resourceRequirements: List<ResourceRequirement>? = null

        /**
         * An object that represents the compute environment architecture for Batch jobs on Fargate.
         */
        public var runtimePlatform: RuntimePlatform? = null

        /**
         * The secrets to pass to the container.
         */
        public var secrets: List<Secret>? = null

        /**
         * The Amazon Resource Name (ARN) of the Amazon ECS task that's associated with the container job.
         */
        public var taskArn: String? = null

        /**
         * A list of `ulimit` values to set in the container.
         */
        public var ulimits: List<Ulimit>? = null

        /**
         * The user name to use inside the container.
         */
        public var user: String? = null

        /**
         * The number of vCPUs reserved for the container.
         */
        public var vcpus: Int? = null

        /**
         * A list of data volumes used in a job.
         */
        public var volumes: List<Volume>? = null

        // Marked @PublishedApi so the public inline copy can call these internal members from
        // caller code. Keeping them internal leaves invoke and copy as the only public ways to
        // construct an instance.
        @PublishedApi
        internal constructor()

        // Every property must be assigned here. A property left out would be silently reset to
        // null by copy.
        @PublishedApi
        internal constructor(x: ContainerDetail) : this() {
            this.command = x.command
            this.containerInstanceArn = x.containerInstanceArn
            this.enableExecuteCommand = x.enableExecuteCommand
            this.environment = x.environment
            this.ephemeralStorage = x.ephemeralStorage
            this.executionRoleArn = x.executionRoleArn
            this.exitCode = x.exitCode
            this.fargatePlatformConfiguration = x.fargatePlatformConfiguration
            this.image = x.image
            this.instanceType = x.instanceType
            this.jobRoleArn = x.jobRoleArn
            this.linuxParameters = x.linuxParameters
            this.logConfiguration = x.logConfiguration
            this.logStreamName = x.logStreamName
            this.memory = x.memory
            this.mountPoints = x.mountPoints
            this.networkConfiguration = x.networkConfiguration
            this.networkInterfaces = x.networkInterfaces
            this.privileged = x.privileged
            this.readonlyRootFilesystem = x.readonlyRootFilesystem
            this.reason = x.reason
            this.repositoryCredentials = x.repositoryCredentials
            this.resourceRequirements = x.resourceRequirements
            this.runtimePlatform = x.runtimePlatform
            this.secrets = x.secrets
            this.taskArn = x.taskArn
            this.ulimits = x.ulimits
            this.user = x.user
            this.vcpus = x.vcpus
            this.volumes = x.volumes
        }

        // Hands the builder to the private constructor, which reads each builder field once. Later
        // changes to the builder do not affect an instance already built.
        @PublishedApi
        internal fun build(): ContainerDetail = ContainerDetail(this)

        // Replaces the whole ephemeralStorage value with a freshly built one rather than merging
        // into the existing value. Inside copy, this discards the copied value, and calling it
        // twice keeps only the second result. The same applies to the other nested-builder helpers
        // below.
        public fun ephemeralStorage(block: EphemeralStorage.Builder.() -> Unit) {
            this.ephemeralStorage = EphemeralStorage.invoke(block)
        }

        public fun fargatePlatformConfiguration(block: FargatePlatformConfiguration.Builder.() -> Unit) {
            this.fargatePlatformConfiguration = FargatePlatformConfiguration.invoke(block)
        }

        public fun linuxParameters(block: LinuxParameters.Builder.() -> Unit) {
            this.linuxParameters = LinuxParameters.invoke(block)
        }

        public fun logConfiguration(block: LogConfiguration.Builder.() -> Unit) {
            this.logConfiguration = LogConfiguration.invoke(block)
        }

        public fun networkConfiguration(block: NetworkConfiguration.Builder.() -> Unit) {
            this.networkConfiguration = NetworkConfiguration.invoke(block)
        }

        public fun repositoryCredentials(block: RepositoryCredentials.Builder.() -> Unit) {
            this.repositoryCredentials = RepositoryCredentials.invoke(block)
        }

        public fun runtimePlatform(block: RuntimePlatform.Builder.() -> Unit) {
            this.runtimePlatform = RuntimePlatform.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
