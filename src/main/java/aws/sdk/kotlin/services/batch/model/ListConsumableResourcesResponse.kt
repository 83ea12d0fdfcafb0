/*
 * Holds one page of consumable resource summaries together with the token returned beside it. The
 * only path to an instance is the companion invoke, which runs the block on a new Builder and then
 * calls build; any property left unset is null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListConsumableResourcesResponse private constructor(builder: Builder) {
    public val consumableResources: List<ConsumableResourceSummary>? = builder.consumableResources
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListConsumableResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The list is passed to the built response as the same reference, not as a new list.
         */
        public var consumableResources: List<ConsumableResourceSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListConsumableResourcesResponse = ListConsumableResourcesResponse(this)

        /**
         * Returns this unchanged; no property is filled or adjusted here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
