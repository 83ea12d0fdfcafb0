/*
 * Holds a single optional Int, attemptDurationSeconds, in an immutable object made via invoke. If
 * the block leaves it unset it stays null, and any Int, including 0, is stored without checks.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobTimeout private constructor(builder: Builder) {
    public val attemptDurationSeconds: kotlin.Int? = builder.attemptDurationSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobTimeout = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attemptDurationSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobTimeout = JobTimeout(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
