/*
 * Couples a retry action with a status-reason string in an immutable rule assembled through the
 * Builder DSL. Both fields are read once when build() runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceJobEvaluateOnExit private constructor(builder: Builder) {
    /**
     * action is typed as ServiceJobRetryAction, not RetryAction, so cases of RetryAction cannot be
     * assigned here even though their strings match.
     */
    public val action: ServiceJobRetryAction? = builder.action
    /**
     * onStatusReason is stored as raw text, and nothing here matches it or checks its format.
     */
    public val onStatusReason: kotlin.String? = builder.onStatusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceJobEvaluateOnExit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: ServiceJobRetryAction? = null
        public var onStatusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceJobEvaluateOnExit = ServiceJobEvaluateOnExit(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
