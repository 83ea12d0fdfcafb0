/*
 * Wraps one optional EksPodProperties in an immutable object made through invoke and Builder.
 * build adds no checks, so podProperties stays null unless the block sets it.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksProperties private constructor(builder: Builder) {
    public val podProperties: EksPodProperties? = builder.podProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var podProperties: EksPodProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksProperties = EksProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
