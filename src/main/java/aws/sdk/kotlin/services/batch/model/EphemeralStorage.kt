/*
 * Holds one optional Int, sizeInGib, in an immutable object made by invoke and Builder. build
 * checks no range, so zero, negative or null values reach the object unchanged.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EphemeralStorage private constructor(builder: Builder) {
    public val sizeInGib: kotlin.Int? = builder.sizeInGib

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EphemeralStorage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sizeInGib: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EphemeralStorage = EphemeralStorage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
