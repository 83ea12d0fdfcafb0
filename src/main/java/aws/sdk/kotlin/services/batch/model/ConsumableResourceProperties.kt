/*
 * Groups a list of consumable resource requirements into one value object, built through the
 * companion invoke lambda.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConsumableResourceProperties private constructor(builder: Builder) {
    /**
     * Null when never assigned, which differs from an empty list; an empty list given to the
     * builder stays empty rather than becoming null.
     */
    public val consumableResourceList: List<ConsumableResourceRequirement>? = builder.consumableResourceList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConsumableResourceProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResourceList: List<ConsumableResourceRequirement>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConsumableResourceProperties = ConsumableResourceProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
