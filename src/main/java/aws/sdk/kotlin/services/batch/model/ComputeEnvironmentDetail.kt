package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents an Batch compute environment.
 * @param computeEnvironmentArn The Amazon Resource Name (ARN) of the compute environment.
 * @param computeEnvironmentName The name of the compute environment.
 * @param computeResources Details about the compute resources managed by the compute environment.
 * @param containerOrchestrationType The container orchestration type of the compute environment.
 * @param context Reserved.
 * @param ecsClusterArn The Amazon Resource Name (ARN) of the underlying Amazon ECS cluster that the compute environment uses.
 * @param ecsSettings The Amazon ECS cluster settings for the compute environment.
 * @param eksConfiguration The details for the Amazon EKS cluster that supports the compute environment.
 * @param serviceRole The service role associated with the compute environment.
 * @param state The state of the compute environment.
 * @param status The current status of the compute environment.
 * @param statusReason A short, human-readable string to provide additional details about the current status of the compute environment.
 * @param tags The tags applied to the compute environment.
 * @param type The type of the compute environment.
 * @param unmanagedvCpus The maximum number of VCPUs expected to be used for an unmanaged compute environment.
 * @param updatePolicy Specifies the infrastructure update policy for the compute environment.
 * @param uuid The unique identifier of the compute environment.
 */
class ComputeEnvironmentDetail private constructor(builder: Builder) {
    /**
     * Each property is read from the builder once, at construction. Setting a builder field
     * afterwards does not change an instance that was already built.
     */
    public val computeEnvironmentArn: kotlin.String? = builder.computeEnvironmentArn
    public val computeEnvironmentName: kotlin.String? = builder.computeEnvironmentName
    public val computeResources: aws.sdk.kotlin.services.batch.model.ComputeResource? = builder.computeResources
    public val containerOrchestrationType: aws.sdk.kotlin.services.batch.model.OrchestrationType? = builder.containerOrchestrationType
    public val context: kotlin.String? = builder.context
    public val ecsClusterArn: kotlin.String? = builder.ecsClusterArn
    public val ecsSettings: aws.sdk.kotlin.services.batch.model.EcsSettings? = builder.ecsSettings
    public val eksConfiguration: aws.sdk.kotlin.services.batch.model.EksConfiguration? = builder.eksConfiguration
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val state: aws.sdk.kotlin.services.batch.model.CeState? = builder.state
    public val status: aws.sdk.kotlin.services.batch.model.CeStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: aws.sdk.kotlin.services.batch.model.CeType? = builder.type
    public val unmanagedvCpus: kotlin.Int? = builder.unmanagedvCpus
    public val updatePolicy: aws.sdk.kotlin.services.batch.model.UpdatePolicy? = builder.updatePolicy
    public val uuid: kotlin.String? = builder.uuid

    public companion object {
        /**
         * Applies the block to a fresh builder whose fields all start as null, then builds.
         * Nothing is validated, so an empty block yields an instance where every property is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeEnvironmentDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field, including tags and statusReason, with null values shown as "null". There
     * is no comma after the last field, uuid.
     */
    override fun toString(): kotlin.String = buildString {
        append("ComputeEnvironmentDetail(")
        append("computeEnvironmentArn=$computeEnvironmentArn,")
        append("computeEnvironmentName=$computeEnvironmentName,")
        append("computeResources=$computeResources,")
        append("containerOrchestrationType=$containerOrchestrationType,")
        append("context=$context,")
        append("ecsClusterArn=$ecsClusterArn,")
        append("ecsSettings=$ecsSettings,")
        append("eksConfiguration=$eksConfiguration,")
        append("serviceRole=$serviceRole,")
        append("state=$state,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("tags=$tags,")
        append("type=$type,")
        append("unmanagedvCpus=$unmanagedvCpus,")
        append("updatePolicy=$updatePolicy,")
        append("uuid=$uuid")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order with the multiplier 31, and Int overflow wraps
        // silently. Every field compared in equals must also be mixed in here, or equal objects
        // could hash differently. A null field counts as 0.
        var result = computeEnvironmentArn?.hashCode() ?: 0
        result = 31 * result + (computeEnvironmentName?.hashCode() ?: 0)
        result = 31 * result + (computeResources?.hashCode() ?: 0)
        result = 31 * result + (containerOrchestrationType?.hashCode() ?: 0)
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (ecsClusterArn?.hashCode() ?: 0)
        result = 31 * result + (ecsSettings?.hashCode() ?: 0)
        result = 31 * result + (eksConfiguration?.hashCode() ?: 0)
        result = 31 * result + (serviceRole?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // Int's own hash is its value, so the number is used directly. A null count and a count of
        // 0 both add 0 here, but equals still tells them apart.
        result = 31 * result + (unmanagedvCpus ?: 0)
        result = 31 * result + (updatePolicy?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a ComputeEnvironmentDetail, so that
        // equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as ComputeEnvironmentDetail

        // The == on nullable values treats two nulls as equal. Tags are compared by map contents,
        // not by identity.
        if (computeEnvironmentArn != other.computeEnvironmentArn) return false
        if (computeEnvironmentName != other.computeEnvironmentName) return false
        if (computeResources != other.computeResources) return false
        if (containerOrchestrationType != other.containerOrchestrationType) return false
        if (context != other.context) return false
        if (ecsClusterArn != other.ecsClusterArn) return false
        if (ecsSettings != other.ecsSettings) return false
        if (eksConfiguration != other.eksConfiguration) return false
        if (serviceRole != other.serviceRole) return false
        if (state != other.state) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (unmanagedvCpus != other.unmanagedvCpus) return false
        if (updatePolicy != other.updatePolicy) return false
        if (uuid != other.uuid) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ComputeEnvironmentDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var computeEnvironmentArn: kotlin.String? = null
        public var computeEnvironmentName: kotlin.String? = null
        public var computeResources: aws.sdk.kotlin.services.batch.model.ComputeResource? = null
        public var containerOrchestrationType: aws.sdk.kotlin.services.batch.model.OrchestrationType? = null
        public var context: kotlin.String? = null
        public var ecsClusterArn: kotlin.String? = null
        public var ecsSettings: aws.sdk.kotlin.services.batch.model.EcsSettings? = null
        public var eksConfiguration: aws.sdk.kotlin.services.batch.model.EksConfiguration? = null
        public var serviceRole: kotlin.String? = null
        public var state: aws.sdk.kotlin.services.batch.model.CeState? = null
        public var status: aws.sdk.kotlin.services.batch.model.CeStatus? = null
        public var statusReason: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var type: aws.sdk.kotlin.services.batch.model.CeType? = null
        public var unmanagedvCpus: kotlin.Int? = null
        public var updatePolicy: aws.sdk.kotlin.services.batch.model.UpdatePolicy? = null
        public var uuid: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ComputeEnvironmentDetail) : this() {
            // Values are assigned, not duplicated, so the builder shares the same tags map and
            // nested objects as the source.
            this.computeEnvironmentArn = x.computeEnvironmentArn
            this.computeEnvironmentName = x.computeEnvironmentName
            this.computeResources = x.computeResources
            this.containerOrchestrationType = x.containerOrchestrationType
            this.context = x.context
            this.ecsClusterArn = x.ecsClusterArn
            this.ecsSettings = x.ecsSettings
            this.eksConfiguration = x.eksConfiguration
            this.serviceRole = x.serviceRole
            this.state = x.state
            this.status = x.status
            this.statusReason = x.statusReason
            this.tags = x.tags
            this.type = x.type
            this.unmanagedvCpus = x.unmanagedvCpus
            this.updatePolicy = x.updatePolicy
            this.uuid = x.uuid
        }

        // Passes the builder to the private constructor without calling correctErrors, so the
        // values are taken exactly as they were set.
        @PublishedApi
        internal fun build(): ComputeEnvironmentDetail = ComputeEnvironmentDetail(this)

        /**
         * Details about the compute resources managed by the compute environment.
         */
        public fun computeResources(block: aws.sdk.kotlin.services.batch.model.ComputeResource.Builder.() -> kotlin.Unit) {
            // Builds a new ComputeResource from the block and replaces any value set before. It
            // does not merge into an existing one.
            this.computeResources = awsSdkKotlinServicesBatchModelComputeResourceDslBuilderRef.invoke(block)
        }

        /**
         * The Amazon ECS cluster settings for the compute environment.
         */
        public fun ecsSettings(block: aws.sdk.kotlin.services.batch.model.EcsSettings.Builder.() -> kotlin.Unit) {
            // Replaces any earlier ecsSettings with a newly built one, without merging.
            this.ecsSettings = awsSdkKotlinServicesBatchModelEcsSettingsDslBuilderRef.invoke(block)
        }

        /**
         * The details for the Amazon EKS cluster that supports the compute environment.
         */
        public fun eksConfiguration(block: aws.sdk.kotlin.services.batch.model.EksConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier eksConfiguration with a newly built one, without merging.
            this.eksConfiguration = awsSdkKotlinServicesBatchModelEksConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Specifies the infrastructure update policy for the compute environment.
         */
        public fun updatePolicy(block: aws.sdk.kotlin.services.batch.model.UpdatePolicy.Builder.() -> kotlin.Unit) {
            // Replaces any earlier updatePolicy with a newly built one, without merging.
            this.updatePolicy = awsSdkKotlinServicesBatchModelUpdatePolicyDslBuilderRef.invoke(block)
        }

        // Leaves the builder unchanged; no fields need correcting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the builder's nested DSL functions.
private val awsSdkKotlinServicesBatchModelComputeResourceDslBuilderRef = aws.sdk.kotlin.services.batch.model.ComputeResource
private val awsSdkKotlinServicesBatchModelEcsSettingsDslBuilderRef = aws.sdk.kotlin.services.batch.model.EcsSettings
private val awsSdkKotlinServicesBatchModelEksConfigurationDslBuilderRef = aws.sdk.kotlin.services.batch.model.EksConfiguration
private val awsSdkKotlinServicesBatchModelUpdatePolicyDslBuilderRef = aws.sdk.kotlin.services.batch.model.UpdatePolicy
