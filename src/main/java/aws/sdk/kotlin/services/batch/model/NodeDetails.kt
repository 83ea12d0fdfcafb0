/*
 * Records whether a node is the main node and its index. Both values are nullable and set through
 * the companion invoke block before build copies them.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NodeDetails private constructor(builder: Builder) {
    public val mainNode: kotlin.Boolean? = builder.mainNode
    public val nodeIndex: kotlin.Int? = builder.nodeIndex

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mainNode: kotlin.Boolean? = null
        /**
         * Null when unset, so a missing index cannot be told apart from one that was never
         * reported.
         */
        public var nodeIndex: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NodeDetails = NodeDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
