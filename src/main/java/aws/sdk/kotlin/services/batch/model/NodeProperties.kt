package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

class NodeProperties private constructor(builder: Builder) {
    /**
     * <p>Specifies the node index for the main node of a multi-node parallel job.</p>
     */
    val mainNode: Int? = builder.mainNode
    /**
     * <p>A list of node ranges and their properties associated with a multi-node parallel job.</p>
     */
    val nodeRangeProperties: List<NodeRangeProperty>? = builder.nodeRangeProperties
    /**
     * <p>The number of nodes associated with a multi-node parallel job.</p>
     */
    val numNodes: Int? = builder.numNodes

    companion object {
        /**
         * Fields left unset in the block stay null, and build does not check mainNode against
         * numNodes.
         */
        inline operator fun invoke(block: Builder.() -> kotlin.Unit) = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("NodeProperties(")
		append("mainNode=$mainNode,")
		append("nodeRangeProperties=$nodeRangeProperties,")
		append("numNodes=$numNodes")
		append(")")
    }

    override fun hashCode(): Int {
        var result = mainNode ?: 0
        result = 31 * result + (nodeRangeProperties?.hashCode() ?: 0)
        // Example: mainNode 0, nodeRangeProperties null and numNodes 2 give (0*31+0)*31+2 = 2, the
        // same as mainNode null with the other fields unchanged.
        result = 31 * result + (numNodes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NodeProperties

        if (mainNode != other.mainNode) return false
        // List equality compares elements in order, so the same ranges listed in a different order
        // are unequal.
        if (nodeRangeProperties != other.nodeRangeProperties) return false
        if (numNodes != other.numNodes) return false

        return true
    }

    fun copy(block: Builder.() -> Unit = {}): NodeProperties = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * <p>Specifies the node index for the main node of a multi-node parallel job.</p>
         */
        var mainNode: Int? = null
        /**
         * <p>A list of node ranges and their properties associated with a multi-node parallel job.</p>
         */
        var nodeRangeProperties: List<NodeRangeProperty>? = null
        /**
         * <p>The number of nodes associated with a multi-node parallel job.</p>
         */
        var numNodes: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NodeProperties) : this() {
            this.mainNode = x.mainNode
            this.nodeRangeProperties = x.nodeRangeProperties
            this.numNodes = x.numNodes
        }
        @PublishedApi
        internal fun build(): NodeProperties = NodeProperties(this)

        // Returns the builder unchanged and applies no defaults.
        internal fun correctErrors(): Builder = apply {}
    }

}
