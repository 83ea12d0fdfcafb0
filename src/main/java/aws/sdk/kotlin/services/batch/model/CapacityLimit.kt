/*
 * Pairs a capacity unit name with a maximum amount. The values are set on the builder inside the
 * lambda passed to the companion invoke, and build reads them once into immutable properties.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CapacityLimit private constructor(builder: Builder) {
    public val capacityUnit: kotlin.String? = builder.capacityUnit
    /**
     * Nullable Int with no range check, so zero, negative or unset values pass through build
     * unchanged.
     */
    public val maxCapacity: kotlin.Int? = builder.maxCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CapacityLimit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityUnit: kotlin.String? = null
        public var maxCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CapacityLimit = CapacityLimit(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
