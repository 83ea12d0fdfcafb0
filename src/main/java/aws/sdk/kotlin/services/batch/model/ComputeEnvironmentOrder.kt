/*
 * Links a compute environment reference to an integer position. Both values are filled through the
 * builder lambda of the companion invoke and are fixed once build returns.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComputeEnvironmentOrder private constructor(builder: Builder) {
    public val computeEnvironment: kotlin.String? = builder.computeEnvironment
    /**
     * No check is made on order, so duplicates or negatives across a list of these reach the
     * reader exactly as given.
     */
    public val order: kotlin.Int? = builder.order

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeEnvironmentOrder = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironment: kotlin.String? = null
        public var order: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComputeEnvironmentOrder = ComputeEnvironmentOrder(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
