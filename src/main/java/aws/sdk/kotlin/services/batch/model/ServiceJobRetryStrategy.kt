/*
 * Bundles an optional attempt count with an optional list of ServiceJobEvaluateOnExit rules into
 * an immutable object built through the Builder DSL.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceJobRetryStrategy private constructor(builder: Builder) {
    /**
     * attempts has no range check here, so null, zero and negative values all reach the built
     * object.
     */
    public val attempts: kotlin.Int? = builder.attempts
    /**
     * The list is held as the same reference, with its order kept as given; null and an empty list
     * stay distinct.
     */
    public val evaluateOnExit: List<ServiceJobEvaluateOnExit>? = builder.evaluateOnExit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceJobRetryStrategy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attempts: kotlin.Int? = null
        public var evaluateOnExit: List<ServiceJobEvaluateOnExit>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceJobRetryStrategy = ServiceJobRetryStrategy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
