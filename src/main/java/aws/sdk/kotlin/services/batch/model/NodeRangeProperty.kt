package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents the properties of the node range for a multi-node parallel job.
 */
class NodeRangeProperty private constructor(builder: Builder) {
    /**
     * Information about the Generic Resources that are allocated to this Job.
     */
    val consumableResourceProperties: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties? = builder.consumableResourceProperties
    /**
     * The container details for the node range.
     */
    val container: aws.sdk.kotlin.services.batch.model.ContainerProperties? = builder.container
    /**
     * Left null unless set. This member is also compared in equals, hashed in hashCode and printed
     * in toString, so those three must stay in step.
     */
    val ecsProperties: aws.sdk.kotlin.services.batch.model.EcsProperties? = builder.ecsProperties
    /**
     * The properties of the Amazon EKS pod.
     */
    val eksProperties: aws.sdk.kotlin.services.batch.model.EksProperties? = builder.eksProperties
    /**
     * The list of instance types for the node range.
     */
    val instanceTypes: List<String>? = builder.instanceTypes
    /**
     * The range of nodes, using node index values. A range of `0:3` indicates nodes with index values of 0 through 3.
     * If the
     * starting range value is omitted (`:n`), then `0` is used to start the range. If the ending range value is omitted
     * (`n:`), then the highest possible node index is used to end the range.
     */
    val targetNodes: String? = builder.targetNodes

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): NodeRangeProperty = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NodeRangeProperty(")
        append("consumableResourceProperties=$consumableResourceProperties,")
        append("container=$container,")
        append("ecsProperties=$ecsProperties,")
        append("eksProperties=$eksProperties,")
        append("instanceTypes=$instanceTypes,")
        append("targetNodes=$targetNodes")
        append(")")
    }

    /**
     * This must cover the same members as equals. Each step multiplies by 31 before adding, so the
     * member order matters. With only container set to a value hashing to 1, the result is 1 *
     * 31^4 = 923521.
     */
    override fun hashCode(): Int {
        var result = consumableResourceProperties?.hashCode() ?: 0
        result = 31 * result + (container?.hashCode() ?: 0)
        result = 31 * result + (ecsProperties?.hashCode() ?: 0)
        result = 31 * result + (eksProperties?.hashCode() ?: 0)
        result = 31 * result + (instanceTypes?.hashCode() ?: 0)
        result = 31 * result + (targetNodes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an exact class match. The class is final, so the result matches an is-check.
        if (other == null || this::class != other::class) return false

        other as NodeRangeProperty

        if (consumableResourceProperties != other.consumableResourceProperties) return false
        if (container != other.container) return false
        if (ecsProperties != other.ecsProperties) return false
        if (eksProperties != other.eksProperties) return false
        // An instance with a null list and one with an empty list compare unequal. Lists with the
        // same types in a different order also differ.
        if (instanceTypes != other.instanceTypes) return false
        if (targetNodes != other.targetNodes) return false

        return true
    }

    /**
     * The result shares the list and nested objects of this instance, since the builder copies
     * references. Calling copy() with no block gives an instance equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeRangeProperty = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Information about the Generic Resources that are allocated to this Job.
         */
        var consumableResourceProperties: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties? = null
        /**
         * The container details for the node range.
         */
        var container: aws.sdk.kotlin.services.batch.model.ContainerProperties? = null
        var ecsProperties: aws.sdk.kotlin.services.batch.model.EcsProperties? = null
        /**
         * The properties of the Amazon EKS pod.
         */
        var eksProperties: aws.sdk.kotlin.services.batch.model.EksProperties? = null
        /**
         * The list of instance types for the node range.
         */
        var instanceTypes: List<String>? = null
        /**
         * The range of nodes, using node index values. A range of `0:3` indicates nodes with index values of 0 through 3.
         * If the
         * starting range value is omitted (`:n`), then `0` is used to start the range. If the ending range value is omitted
         * (`n:`), then the highest possible node index is used to end the range.
         */
        var targetNodes: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NodeRangeProperty) : this() {
            this.consumableResourceProperties = x.consumableResourceProperties
            this.container = x.container
            this.ecsProperties = x.ecsProperties
            this.eksProperties = x.eksProperties
            this.instanceTypes = x.instanceTypes
            this.targetNodes = x.targetNodes
        }

        @PublishedApi
        internal fun build(): NodeRangeProperty = NodeRangeProperty(this)

        fun consumableResourceProperties(block: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Builder.() -> kotlin.Unit) {
            this.consumableResourceProperties = awsSdkKotlinServicesBatchModelConsumableResourcePropertiesDslBuilderRef.invoke(block)
        }

        // Replaces container with a freshly built value. Earlier settings of container are
        // discarded, not merged.
        fun container(block: aws.sdk.kotlin.services.batch.model.ContainerProperties.Builder.() -> kotlin.Unit) {
            this.container = awsSdkKotlinServicesBatchModelContainerPropertiesDslBuilderRef.invoke(block)
        }

        fun ecsProperties(block: aws.sdk.kotlin.services.batch.model.EcsProperties.Builder.() -> kotlin.Unit) {
            this.ecsProperties = awsSdkKotlinServicesBatchModelEcsPropertiesDslBuilderRef.invoke(block)
        }

        fun eksProperties(block: aws.sdk.kotlin.services.batch.model.EksProperties.Builder.() -> kotlin.Unit) {
            this.eksProperties = awsSdkKotlinServicesBatchModelEksPropertiesDslBuilderRef.invoke(block)
        }

        // Nothing is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

private val awsSdkKotlinServicesBatchModelConsumableResourcePropertiesDslBuilderRef: aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Companion = aws.sdk.kotlin.services.batch.model.ConsumableResourceProperties.Companion

/**
 * Private top-level values are visible only in this file, so reusing these names in other files of
 * the package is allowed.
 */
private val awsSdkKotlinServicesBatchModelContainerPropertiesDslBuilderRef: aws.sdk.kotlin.services.batch.model.ContainerProperties.Companion = aws.sdk.kotlin.services.batch.model.ContainerProperties.Companion

private val awsSdkKotlinServicesBatchModelEcsPropertiesDslBuilderRef: aws.sdk.kotlin.services.batch.model.EcsProperties.Companion = aws.sdk.kotlin.services.batch.model.EcsProperties.Companion

private val awsSdkKotlinServicesBatchModelEksPropertiesDslBuilderRef: aws.sdk.kotlin.services.batch.model.EksProperties.Companion = aws.sdk.kotlin.services.batch.model.EksProperties.Companion
