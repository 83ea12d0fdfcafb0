package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the properties that you want to replace for a specific node range.
 */
class NodePropertyOverride private constructor(builder: Builder) {
    /**
     * Information about the Generic Resources that are allocated to this Job.
     */
    val consumableResourcePropertiesOverride: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties? = builder.consumableResourcePropertiesOverride
    /**
     * The overrides that you want to apply to the container.
     */
    val containerOverrides: aws.sdk.kotlin.services.batch.model.ContainerOverrides? = builder.containerOverrides
    /**
     * Left null unless set. Like every member here, it takes part in equals, hashCode and
     * toString, so a new member has to be added to all three.
     */
    val ecsPropertiesOverride: aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride? = builder.ecsPropertiesOverride
    /**
     * An object that contains the properties for the Amazon EKS resource of the node range override.
     */
    val eksPropertiesOverride: aws.sdk.kotlin.services.batch.model.EksPropertiesOverride? = builder.eksPropertiesOverride
    /**
     * The list of instance types that you want to override for a specified node range.
     */
    val instanceTypes: List<String>? = builder.instanceTypes
    /**
     * The range of nodes that overrides a node in a multi-node job. The range can be a single node, such as *`0:1`*,
     * or a range of nodes,
     * such as *`0:10`*. If you don't specify a target node, then your override applies to the entire multi-node job.
     */
    val targetNodes: String? = builder.targetNodes

    /**
     * Lets callers write NodePropertyOverride { ... }. The block runs on a fresh builder whose
     * members all start null, so anything the block leaves unset stays null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): NodePropertyOverride = Builder().apply(block).build()
    }

    /**
     * Prints every member, with nested objects shown through their own toString and null members
     * shown as null.
     */
    override fun toString(): String = buildString {
        append("NodePropertyOverride(")
        append("consumableResourcePropertiesOverride=$consumableResourcePropertiesOverride,")
        append("containerOverrides=$containerOverrides,")
        append("ecsPropertiesOverride=$ecsPropertiesOverride,")
        append("eksPropertiesOverride=$eksPropertiesOverride,")
        append("instanceTypes=$instanceTypes,")
        append("targetNodes=$targetNodes")
        append(")")
    }

    /**
     * This must use the same members as equals. A null member adds 0, so with only targetNodes set
     * the result is just targetNodes.hashCode(), because each earlier step is 31 * 0 + 0.
     */
    override fun hashCode(): Int {
        var result = consumableResourcePropertiesOverride?.hashCode() ?: 0
        result = 31 * result + (containerOverrides?.hashCode() ?: 0)
        result = 31 * result + (ecsPropertiesOverride?.hashCode() ?: 0)
        result = 31 * result + (eksPropertiesOverride?.hashCode() ?: 0)
        result = 31 * result + (instanceTypes?.hashCode() ?: 0)
        result = 31 * result + (targetNodes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires an exact class match. The class is final, so it behaves like an is-check.
        if (other == null || this::class != other::class) return false

        other as NodePropertyOverride

        if (consumableResourcePropertiesOverride != other.consumableResourcePropertiesOverride) return false
        if (containerOverrides != other.containerOverrides) return false
        if (ecsPropertiesOverride != other.ecsPropertiesOverride) return false
        if (eksPropertiesOverride != other.eksPropertiesOverride) return false
        // List equality is element by element and depends on order. A null list never equals an
        // empty one.
        if (instanceTypes != other.instanceTypes) return false
        if (targetNodes != other.targetNodes) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodePropertyOverride = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Information about the Generic Resources that are allocated to this Job.
         */
        var consumableResourcePropertiesOverride: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties? = null
        /**
         * The overrides that you want to apply to the container.
         */
        var containerOverrides: aws.sdk.kotlin.services.batch.model.ContainerOverrides? = null
        var ecsPropertiesOverride: aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride? = null
        /**
         * An object that contains the properties for the Amazon EKS resource of the node range override.
         */
        var eksPropertiesOverride: aws.sdk.kotlin.services.batch.model.EksPropertiesOverride? = null
        /**
         * The list of instance types that you want to override for a specified node range.
         */
        var instanceTypes: List<String>? = null
        /**
         * The range of nodes that overrides a node in a multi-node job. The range can be a single node, such as *`0:1`*,
         * or a range of nodes,
         * such as *`0:10`*. If you don't specify a target node, then your override applies to the entire multi-node job.
         */
        var targetNodes: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodePropertyOverride) : this() {
            this.consumableResourcePropertiesOverride = x.consumableResourcePropertiesOverride
            this.containerOverrides = x.containerOverrides
            this.ecsPropertiesOverride = x.ecsPropertiesOverride
            this.eksPropertiesOverride = x.eksPropertiesOverride
            this.instanceTypes = x.instanceTypes
            this.targetNodes = x.targetNodes
        }

        // Passes the builder's current values to the private constructor. No member is checked, so
        // an empty builder yields an override with every member null.
        @PublishedApi
        internal fun build(): NodePropertyOverride = NodePropertyOverride(this)

        // Builds a new value from the block and replaces any earlier one. It never merges into
        // what was already set.
        fun consumableResourcePropertiesOverride(block: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Builder.() -> kotlin.Unit) {
            this.consumableResourcePropertiesOverride = awsSdkKotlinServicesBatchModelConsumableResourcePropertiesDslBuilderRef.invoke(block)
        }

        fun containerOverrides(block: aws.sdk.kotlin.services.batch.model.ContainerOverrides.Builder.() -> kotlin.Unit) {
            this.containerOverrides = awsSdkKotlinServicesBatchModelContainerOverridesDslBuilderRef.invoke(block)
        }

        fun ecsPropertiesOverride(block: aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride.Builder.() -> kotlin.Unit) {
            this.ecsPropertiesOverride = awsSdkKotlinServicesBatchModelEcsPropertiesOverrideDslBuilderRef.invoke(block)
        }

        fun eksPropertiesOverride(block: aws.sdk.kotlin.services.batch.model.EksPropertiesOverride.Builder.() -> kotlin.Unit) {
            this.eksPropertiesOverride = awsSdkKotlinServicesBatchModelEksPropertiesOverrideDslBuilderRef.invoke(block)
        }

        // No member is required, so there is nothing to fill in and the same builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * File-private, so the same name declared in a sibling file of this package does not clash.
 */
private val awsSdkKotlinServicesBatchModelConsumableResourcePropertiesDslBuilderRef: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Companion = aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Companion

private val awsSdkKotlinServicesBatchModelContainerOverridesDslBuilderRef: aws.sdk.kotlin.services.batch.model.ContainerOverrides.Companion = aws.sdk.kotlin.services.batch.model.ContainerOverrides.Companion

private val awsSdkKotlinServicesBatchModelEcsPropertiesOverrideDslBuilderRef: aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride.Companion = aws.sdk.kotlin.services.batch.model.EcsPropertiesOverride.Companion

private val awsSdkKotlinServicesBatchModelEksPropertiesOverrideDslBuilderRef: aws.sdk.kotlin.services.batch.model.EksPropertiesOverride.Companion = aws.sdk.kotlin.services.batch.model.EksPropertiesOverride.Companion
