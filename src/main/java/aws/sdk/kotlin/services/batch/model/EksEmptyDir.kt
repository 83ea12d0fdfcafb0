/*
 * Holds an optional medium and sizeLimit, both kept as strings; invoke applies the caller's block
 * to a new Builder and build reads both into vals.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksEmptyDir private constructor(builder: Builder) {
    public val medium: kotlin.String? = builder.medium
    /**
     * A String rather than a number, so no size is parsed or checked here.
     */
    public val sizeLimit: kotlin.String? = builder.sizeLimit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksEmptyDir = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var medium: kotlin.String? = null
        public var sizeLimit: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksEmptyDir = EksEmptyDir(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
