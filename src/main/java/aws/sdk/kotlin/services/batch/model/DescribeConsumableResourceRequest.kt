/*
 * Request carrying one optional consumableResource string, set on a Builder inside the companion
 * invoke block and read into the request when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeConsumableResourceRequest private constructor(builder: Builder) {
    public val consumableResource: kotlin.String? = builder.consumableResource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeConsumableResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Left null by default; correctErrors does not fill it in, so an unset value reaches the
         * request as null.
         */
        public var consumableResource: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DescribeConsumableResourceRequest = DescribeConsumableResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
