/*
 * Wraps a single optional scale-down delay in minutes, which is set on the builder and copied once
 * into an immutable property.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ComputeScalingPolicy private constructor(builder: Builder) {
    /**
     * Nullable Int where null means unset; zero or negative values are not rejected here.
     */
    public val minScaleDownDelayMinutes: kotlin.Int? = builder.minScaleDownDelayMinutes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeScalingPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var minScaleDownDelayMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComputeScalingPolicy = ComputeScalingPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
