/*
 * Pairs a consumable resource reference with the quantity required. Both are optional and are
 * fixed when build copies them from the builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConsumableResourceRequirement private constructor(builder: Builder) {
    public val consumableResource: kotlin.String? = builder.consumableResource
    /**
     * Long rather than Int, so quantities above 2,147,483,647 fit; no lower bound is enforced.
     */
    public val quantity: kotlin.Long? = builder.quantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConsumableResourceRequirement = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResource: kotlin.String? = null
        public var quantity: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConsumableResourceRequirement = ConsumableResourceRequirement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
