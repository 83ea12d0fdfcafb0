/*
 * Wraps one optional ServiceResourceId in an immutable object made by the inline invoke and
 * Builder.build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LatestServiceJobAttempt private constructor(builder: Builder) {
    /**
     * Stays null unless the block sets it, because build adds no default.
     */
    public val serviceResourceId: ServiceResourceId? = builder.serviceResourceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LatestServiceJobAttempt = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serviceResourceId: ServiceResourceId? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LatestServiceJobAttempt = LatestServiceJobAttempt(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
