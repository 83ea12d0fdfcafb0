/*
 * Carries the input of an untag call: a resource Arn and the tag keys to remove. Both are nullable
 * and are set only inside the Builder block that is passed to the companion invoke.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val tagKeys: List<kotlin.String>? = builder.tagKeys

    public companion object {
        /**
         * build runs only after the block finishes, so if the block assigns a property twice, the
         * last assignment is the one kept.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        public var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
