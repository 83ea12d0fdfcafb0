/*
 * Groups an optional attempt count and an optional list of EvaluateOnExit rules into an immutable
 * object built through the Builder DSL. build() performs no checks, so it accepts any Int,
 * including zero or a negative number, and accepts an empty or null list.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RetryStrategy private constructor(builder: Builder) {
    public val attempts: kotlin.Int? = builder.attempts
    /**
     * The list reference is stored as given rather than copied, and its order is kept.
     */
    public val evaluateOnExit: List<EvaluateOnExit>? = builder.evaluateOnExit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RetryStrategy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attempts: kotlin.Int? = null
        public var evaluateOnExit: List<EvaluateOnExit>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryStrategy = RetryStrategy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
