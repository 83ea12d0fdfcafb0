/*
 * Request holding one optional quotaShareArn; the caller sets it inside the invoke block on a
 * Builder, and build reads the value into the immutable request.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteQuotaShareRequest private constructor(builder: Builder) {
    /**
     * Read once at construction, so later changes to the builder do not reach a built request;
     * stays null if never set.
     */
    public val quotaShareArn: kotlin.String? = builder.quotaShareArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteQuotaShareRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var quotaShareArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteQuotaShareRequest = DeleteQuotaShareRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
