/*
 * Holds two optional strings, name and value, in an immutable object built only through invoke and
 * Builder. Either can be null on its own, since build checks neither.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KeyValuePair private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyValuePair = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyValuePair = KeyValuePair(this)

        /**
         * Returns the receiver untouched, leaving both strings as the block set them.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
