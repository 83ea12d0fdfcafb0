/*
 * Wraps a single optional string, platformVersion, in an immutable object built via the companion
 * invoke.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FargatePlatformConfiguration private constructor(builder: Builder) {
    public val platformVersion: kotlin.String? = builder.platformVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FargatePlatformConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var platformVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FargatePlatformConfiguration = FargatePlatformConfiguration(this)

        /**
         * Makes no change and returns the receiver, so the value set in the block is what build
         * stores.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
