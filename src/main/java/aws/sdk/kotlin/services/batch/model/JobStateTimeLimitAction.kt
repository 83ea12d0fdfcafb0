/*
 * Holds two sealed-type fields, a nullable Int and a reason string in an immutable object built
 * through invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JobStateTimeLimitAction private constructor(builder: Builder) {
    /**
     * action and state can each hold their type's SdkUnknown case, so any string value can be
     * represented.
     */
    public val action: JobStateTimeLimitActionsAction? = builder.action
    /**
     * maxTimeSeconds is stored as given, and build applies no bounds, so zero or negative values
     * are kept.
     */
    public val maxTimeSeconds: kotlin.Int? = builder.maxTimeSeconds
    public val reason: kotlin.String? = builder.reason
    public val state: JobStateTimeLimitActionsState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobStateTimeLimitAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: JobStateTimeLimitActionsAction? = null
        public var maxTimeSeconds: kotlin.Int? = null
        public var reason: kotlin.String? = null
        public var state: JobStateTimeLimitActionsState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobStateTimeLimitAction = JobStateTimeLimitAction(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
