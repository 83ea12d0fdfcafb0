/*
 * Holds three optional values, hardLimit, name and softLimit, which are read once from a Builder
 * filled through the companion invoke block. Nothing here checks them, so any of them may stay
 * null, and the soft and hard values are never compared.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ulimit private constructor(builder: Builder) {
    public val hardLimit: kotlin.Int? = builder.hardLimit
    public val name: kotlin.String? = builder.name
    public val softLimit: kotlin.Int? = builder.softLimit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Ulimit = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hardLimit: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var softLimit: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Ulimit = Ulimit(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
