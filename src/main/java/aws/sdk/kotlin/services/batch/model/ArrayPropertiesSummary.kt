/*
 * Carries the same four nullable fields as ArrayPropertiesDetail (index, size, per-status counts
 * and a Long update value) in a separate type, built only through the invoke DSL block.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArrayPropertiesSummary private constructor(builder: Builder) {
    public val index: kotlin.Int? = builder.index
    public val size: kotlin.Int? = builder.size
    public val statusSummary: Map<kotlin.String, kotlin.Int>? = builder.statusSummary
    public val statusSummaryLastUpdatedAt: kotlin.Long? = builder.statusSummaryLastUpdatedAt

    public companion object {
        /**
         * For example ArrayPropertiesSummary { size = 2 } yields size 2 and leaves the other three
         * fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ArrayPropertiesSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var index: kotlin.Int? = null
        public var size: kotlin.Int? = null
        public var statusSummary: Map<kotlin.String, kotlin.Int>? = null
        public var statusSummaryLastUpdatedAt: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ArrayPropertiesSummary = ArrayPropertiesSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
