/*
 * Describes a request to list the jobs tied to one consumable resource, with optional filters and
 * paging. The companion invoke fills a new Builder through the block and calls build. The
 * constructor then copies the four builder properties into read-only vals, and nothing checks or
 * changes them on the way.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListJobsByConsumableResourceRequest private constructor(builder: Builder) {
    /**
     * Nothing here checks that this is set, so a request built without it simply holds null.
     */
    public val consumableResource: kotlin.String? = builder.consumableResource
    public val filters: List<KeyValuesPair>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobsByConsumableResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResource: kotlin.String? = null
        public var filters: List<KeyValuesPair>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListJobsByConsumableResourceRequest = ListJobsByConsumableResourceRequest(this)

        /**
         * Performs no corrections and returns the builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
