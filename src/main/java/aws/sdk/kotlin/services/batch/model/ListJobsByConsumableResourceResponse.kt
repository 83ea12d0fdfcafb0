/*
 * Holds one page of job summaries for a consumable resource plus the token returned with it. A new
 * Builder is filled by the invoke block and turned into the response by build. Both properties may
 * be null when the block leaves them unset.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListJobsByConsumableResourceResponse private constructor(builder: Builder) {
    public val jobs: List<ListJobsByConsumableResourceSummary>? = builder.jobs
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListJobsByConsumableResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Each element is a ListJobsByConsumableResourceSummary, which is built through its own
         * invoke block.
         */
        public var jobs: List<ListJobsByConsumableResourceSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListJobsByConsumableResourceResponse = ListJobsByConsumableResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
