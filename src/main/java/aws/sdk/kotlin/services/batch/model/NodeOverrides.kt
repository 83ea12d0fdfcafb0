package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable holder whose fields are all optional; each stays null unless set through the Builder.
 */
class NodeOverrides private constructor(builder: Builder) {
    /**
     * <p>The node property overrides for the job.</p>
     */
    val nodePropertyOverrides: List<NodePropertyOverride>? = builder.nodePropertyOverrides
    /**
     * <p>The number of nodes to use with a multi-node parallel job. This value overrides the number of nodes that are
     * specified in the job definition.</p>
     */
    val numNodes: Int? = builder.numNodes

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit) = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("NodeOverrides(")
		append("nodePropertyOverrides=$nodePropertyOverrides,")
		append("numNodes=$numNodes")
		append(")")
    }

    override fun hashCode(): Int {
        var result = nodePropertyOverrides?.hashCode() ?: 0
        // A null numNodes adds 0, so null and 0 hash alike; equals still tells them apart.
        result = 31 * result + (numNodes ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NodeOverrides

        if (nodePropertyOverrides != other.nodePropertyOverrides) return false
        if (numNodes != other.numNodes) return false

        return true
    }

    /**
     * Starts from this object's values, so the block only needs to set what changes; the original
     * object is left as it is.
     */
    fun copy(block: Builder.() -> Unit = {}): NodeOverrides = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        /**
         * <p>The node property overrides for the job.</p>
         */
        var nodePropertyOverrides: List<NodePropertyOverride>? = null
        /**
         * <p>The number of nodes to use with a multi-node parallel job. This value overrides the number of nodes that are
         * specified in the job definition.</p>
         */
        var numNodes: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: NodeOverrides) : this() {
            // The same list reference is carried over, not a copy of its elements.
            this.nodePropertyOverrides = x.nodePropertyOverrides
            this.numNodes = x.numNodes
        }
        @PublishedApi
        internal fun build(): NodeOverrides = NodeOverrides(this)

        internal fun correctErrors(): Builder = apply {}
    }

}
