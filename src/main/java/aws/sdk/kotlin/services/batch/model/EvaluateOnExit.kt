/*
 * Holds one optional RetryAction and three optional strings in an immutable object made through
 * invoke, which runs the block on a new Builder and then calls build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EvaluateOnExit private constructor(builder: Builder) {
    /**
     * action is a sealed RetryAction, while the three on* fields are plain strings. build requires
     * none of them, so every combination of set and unset values is accepted.
     */
    public val action: RetryAction? = builder.action
    public val onExitCode: kotlin.String? = builder.onExitCode
    public val onReason: kotlin.String? = builder.onReason
    public val onStatusReason: kotlin.String? = builder.onStatusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EvaluateOnExit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: RetryAction? = null
        public var onExitCode: kotlin.String? = null
        public var onReason: kotlin.String? = null
        public var onStatusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EvaluateOnExit = EvaluateOnExit(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
