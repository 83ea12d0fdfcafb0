/*
 * Pairs an optional name with an optional list of strings in an immutable object built through
 * invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KeyValuesPair private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * The list is stored as the reference set on the builder, so duplicates and empty lists are
     * kept as they are.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): KeyValuesPair = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyValuesPair = KeyValuesPair(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
