/*
 * Response describing a consumable resource through its name, consumableResourceArn string,
 * resourceType and three Long quantities. Each value is set on a Builder inside the invoke block
 * and read once into a val when build passes the builder to the private constructor, so the result
 * does not change if the builder is changed later.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConsumableResourceResponse private constructor(builder: Builder) {
    /**
     * The three quantities are stored independently; no code here checks that availableQuantity
     * plus inUseQuantity equals totalQuantity.
     */
    public val availableQuantity: kotlin.Long? = builder.availableQuantity
    public val consumableResourceArn: kotlin.String? = builder.consumableResourceArn
    public val consumableResourceName: kotlin.String? = builder.consumableResourceName
    public val inUseQuantity: kotlin.Long? = builder.inUseQuantity
    public val resourceType: kotlin.String? = builder.resourceType
    public val totalQuantity: kotlin.Long? = builder.totalQuantity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConsumableResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availableQuantity: kotlin.Long? = null
        public var consumableResourceArn: kotlin.String? = null
        public var consumableResourceName: kotlin.String? = null
        public var inUseQuantity: kotlin.Long? = null
        public var resourceType: kotlin.String? = null
        public var totalQuantity: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeConsumableResourceResponse = DescribeConsumableResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
