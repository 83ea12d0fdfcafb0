/*
 * Holds an optional string-to-string map and an optional type string in an immutable object made
 * through invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FirelensConfiguration private constructor(builder: Builder) {
    /**
     * Keeps the map reference set on the builder. Keys are unique by the Map contract, but no key
     * or value is checked here.
     */
    public val options: Map<kotlin.String, kotlin.String>? = builder.options
    public val type: kotlin.String? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FirelensConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var options: Map<kotlin.String, kotlin.String>? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FirelensConfiguration = FirelensConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
