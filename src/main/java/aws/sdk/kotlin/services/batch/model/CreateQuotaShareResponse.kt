/*
 * Returns the ARN and name of a created quota share, each nullable, filled through the builder and
 * read-only afterwards.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateQuotaShareResponse private constructor(builder: Builder) {
    /**
     * Check this for null before use, since build accepts a builder on which it was never set.
     */
    public val quotaShareArn: kotlin.String? = builder.quotaShareArn
    public val quotaShareName: kotlin.String? = builder.quotaShareName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQuotaShareResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var quotaShareArn: kotlin.String? = null
        public var quotaShareName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateQuotaShareResponse = CreateQuotaShareResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
