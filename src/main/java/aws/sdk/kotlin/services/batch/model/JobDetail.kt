/*
 * Builds an immutable record of thirty nullable job properties through a DSL builder. A caller
 * passes a block to the companion's invoke, which makes an empty Builder, runs the block on it and
 * calls build. build hands the builder to the private constructor, which reads each builder
 * property once into a read-only property. The class overrides no equals, hashCode or toString, so
 * two instances with the same values compare by identity.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

// Breadcrumb property DSL builders as referenced by this class
internal val awsSdkKotlinServicesBatchModelArrayPropertiesDetailDslBuilderRef =
    ArrayPropertiesDetail.Companion
/**
 * Each of these values holds the companion object of one nested model type, which is the entry
 * point for building that type; nothing in the code below reads them.
 */
private val awsSdkKotlinServicesBatchModelConsumableResourcePropertiesDslBuilderRef =
    ConsumableResourceProperties.Companion
internal val awsSdkKotlinServicesBatchModelContainerDetailDslBuilderRef =
    ContainerDetail.Companion
internal val awsSdkKotlinServicesBatchModelEcsPropertiesDetailDslBuilderRef =
    EcsPropertiesDetail.Companion
internal val awsSdkKotlinServicesBatchModelEksPropertiesDetailDslBuilderRef =
    EksPropertiesDetail.Companion
internal val awsSdkKotlinServicesBatchModelNodeDetailsDslBuilderRef =
    NodeDetails.Companion
internal val awsSdkKotlinServicesBatchModelNodePropertiesDslBuilderRef =
    NodeProperties.Companion
internal val awsSdkKotlinServicesBatchModelRetryStrategyDslBuilderRef =
    RetryStrategy.Companion
internal val awsSdkKotlinServicesBatchModelJobTimeoutDslBuilderRef =
    JobTimeout.Companion

/**
 * The constructor is private, so instances come only from Builder.build. Properties are read from
 * the builder once, here, so changing the builder afterwards does not change this object.
 */
public class JobDetail private constructor(builder: Builder) {
    public val arrayProperties: ArrayPropertiesDetail? = builder.arrayProperties
    /**
     * Lists and maps are taken by reference, not copied: if a mutable collection set on the
     * builder is later changed, the change shows through this property.
     */
    public val attempts: List<AttemptDetail>? = builder.attempts
    public val cancelled: kotlin.Boolean? = builder.cancelled
    public val consumableResourceProperties: ConsumableResourceProperties? = builder.consumableResourceProperties
    public val container: ContainerDetail? = builder.container
    public val createdAt: kotlin.Long? = builder.createdAt
    public val dependsOn: List<JobDependency>? = builder.dependsOn
    public val ecsProperties: EcsPropertiesDetail? = builder.ecsProperties
    public val eksAttempts: List<EksAttemptDetail>? = builder.eksAttempts
    public val eksProperties: EksPropertiesDetail? = builder.eksProperties
    public val jobArn: kotlin.String? = builder.jobArn
    public val jobDefinition: kotlin.String? = builder.jobDefinition
    public val jobId: kotlin.String? = builder.jobId
    public val jobName: kotlin.String? = builder.jobName
    public val jobQueue: kotlin.String? = builder.jobQueue
    public val nodeDetails: NodeDetails? = builder.nodeDetails
    public val nodeProperties: NodeProperties? = builder.nodeProperties
    /**
     * Null here means the builder never set the map; an empty map is kept as empty and is a
     * different value from null.
     */
    public val parameters: Map<kotlin.String, kotlin.String>? = builder.parameters
    public val platformCapabilities: List<PlatformCapability>? = builder.platformCapabilities
    public val propagateTags: kotlin.Boolean? = builder.propagateTags
    public val retryStrategy: RetryStrategy? = builder.retryStrategy
    public val schedulingPriority: kotlin.Int? = builder.schedulingPriority
    public val shareIdentifier: kotlin.String? = builder.shareIdentifier
    public val startedAt: kotlin.Long? = builder.startedAt
    public val status: JobStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    public val stoppedAt: kotlin.Long? = builder.stoppedAt
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val terminated: kotlin.Boolean? = builder.terminated
    public val timeout: JobTimeout? = builder.timeout

    public companion object {
        /**
         * Being inline, this body is copied to the call site, which is why it may call the
         * internal build only because build is marked PublishedApi. For example, JobDetail { jobId
         * = "j1" } yields jobId "j1" and null in the other twenty-nine properties.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobDetail = Builder().apply(block).build()
    }

    /**
     * build checks nothing, so no property is required: an empty block still builds a JobDetail
     * with every property null.
     */
    @SdkDsl
    public class Builder {
        public var arrayProperties: ArrayPropertiesDetail? = null
        public var attempts: List<AttemptDetail>? = null
        public var cancelled: kotlin.Boolean? = null
        public var consumableResourceProperties: ConsumableResourceProperties? = null
        public var container: ContainerDetail? = null
        public var createdAt: kotlin.Long? = null
        public var dependsOn: List<JobDependency>? = null
        public var ecsProperties: EcsPropertiesDetail? = null
        public var eksAttempts: List<EksAttemptDetail>? = null
        public var eksProperties: EksPropertiesDetail? = null
        public var jobArn: kotlin.String? = null
        public var jobDefinition: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobName: kotlin.String? = null
        public var jobQueue: kotlin.String? = null
        public var nodeDetails: NodeDetails? = null
        public var nodeProperties: NodeProperties? = null
        public var parameters: Map<kotlin.String, kotlin.String>? = null
        public var platformCapabilities: List<PlatformCapability>? = null
        public var propagateTags: kotlin.Boolean? = null
        public var retryStrategy: RetryStrategy? = null
        /**
         * A value of zero or a negative number is stored as given; nothing here checks its range.
         */
        public var schedulingPriority: kotlin.Int? = null
        public var shareIdentifier: kotlin.String? = null
        public var startedAt: kotlin.Long? = null
        public var status: JobStatus? = null
        public var statusReason: kotlin.String? = null
        public var stoppedAt: kotlin.Long? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var terminated: kotlin.Boolean? = null
        public var timeout: JobTimeout? = null

        /**
         * Outside code cannot call this directly; it reaches a builder only through the
         * companion's invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobDetail = JobDetail(this)

        /**
         * Returns this same builder without changing any property, so calling it before build
         * leaves the result unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
