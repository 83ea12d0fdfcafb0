/*
 * Returns the ARN and name of a created consumable resource as two nullable strings, assembled
 * through the builder and read-only afterwards.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateConsumableResourceResponse private constructor(builder: Builder) {
    /**
     * Either property may be null if the builder never set it, since build makes no presence
     * check.
     */
    public val consumableResourceArn: kotlin.String? = builder.consumableResourceArn
    public val consumableResourceName: kotlin.String? = builder.consumableResourceName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConsumableResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var consumableResourceArn: kotlin.String? = null
        public var consumableResourceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateConsumableResourceResponse = CreateConsumableResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
