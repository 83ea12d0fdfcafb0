/*
 * Holds a share identifier and a Float weight factor. Both are optional and are fixed once build()
 * passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ShareAttributes private constructor(builder: Builder) {
    public val shareIdentifier: kotlin.String? = builder.shareIdentifier
    /**
     * weightFactor is a Float? with no checks, so NaN, zero or a negative value is stored
     * unchanged. As a Float it keeps about seven significant decimal digits.
     */
    public val weightFactor: kotlin.Float? = builder.weightFactor

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ShareAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var shareIdentifier: kotlin.String? = null
        public var weightFactor: kotlin.Float? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ShareAttributes = ShareAttributes(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
