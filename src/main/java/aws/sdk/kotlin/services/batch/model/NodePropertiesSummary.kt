package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

class NodePropertiesSummary private constructor(builder: Builder) {
    /**
     * <p>Specifies whether the current node is the main node for a multi-node parallel job.</p>
     */
    val isMainNode: Boolean? = builder.mainNode
    /**
     * <p>The node index for the node.</p>
     */
    val nodeIndex: Int? = builder.nodeIndex
    /**
     * <p>The number of nodes associated with a multi-node parallel job.</p>
     */
    val numNodes: Int? = builder.numNodes

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit) = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("NodePropertiesSummary(")
		append("isMainNode=$isMainNode,")
		append("nodeIndex=$nodeIndex,")
		append("numNodes=$numNodes")
		append(")")
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a null flag (0) hashes apart
        // from both.
        var result = isMainNode?.hashCode() ?: 0
        result = 31 * result + (nodeIndex ?: 0)
        result = 31 * result + (numNodes ?: 0)
        // Example: isMainNode true, nodeIndex 1 and numNodes 4 give (1231*31+1)*31+4 = 1183026.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NodePropertiesSummary

        // Null equals only null here, so an unset isMainNode is not equal to false.
        if (isMainNode != other.isMainNode) return false
        if (nodeIndex != other.nodeIndex) return false
        if (numNodes != other.numNodes) return false

        return true
    }

    /**
     * Builder(this) preloads all three fields, so copy { nodeIndex = 2 } keeps isMainNode and
     * numNodes.
     */
    fun copy(block: Builder.() -> Unit = {}): NodePropertiesSummary = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * <p>Specifies whether the current node is the main node for a multi-node parallel job.</p>
         */
        var mainNode: Boolean? = null
        /**
         * <p>The node index for the node.</p>
         */
        var nodeIndex: Int? = null
        /**
         * <p>The number of nodes associated with a multi-node parallel job.</p>
         */
        var numNodes: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NodePropertiesSummary) : this() {
            this.mainNode = x.isMainNode
            this.nodeIndex = x.nodeIndex
            this.numNodes = x.numNodes
        }
        @PublishedApi
        internal fun build(): NodePropertiesSummary = NodePropertiesSummary(this)

        internal fun correctErrors(): Builder = apply {}
    }

}
