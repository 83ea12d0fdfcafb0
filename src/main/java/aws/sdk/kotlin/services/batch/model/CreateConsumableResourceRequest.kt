/*
 * Gathers the inputs for creating a consumable resource: a name, a type string, tags and a total
 * quantity. All are optional and are frozen when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateConsumableResourceRequest private constructor(builder: Builder) {
    public val consumableResourceName: kotlin.String? = builder.consumableResourceName
    public val resourceType: kotlin.String? = builder.resourceType
    /**
     * Map keys are unique, so assigning the same tag key twice while filling the map keeps only
     * the last value.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * Long with no lower bound checked, so zero or negative totals build without error.
     */
    public val totalQuantity: kotlin.Long? = builder.totalQuantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConsumableResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResourceName: kotlin.String? = null
        public var resourceType: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var totalQuantity: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateConsumableResourceRequest = CreateConsumableResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
