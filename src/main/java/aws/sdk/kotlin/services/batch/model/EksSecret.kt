/*
 * Holds an optional Boolean and an optional String in an immutable object created through invoke
 * and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksSecret private constructor(builder: Builder) {
    public val optional: kotlin.Boolean? = builder.optional
    public val secretName: kotlin.String? = builder.secretName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksSecret = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var optional: kotlin.Boolean? = null
        public var secretName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksSecret = EksSecret(this)

        /**
         * Hands back the builder untouched, so optional and secretName keep whatever the block
         * set, including null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
