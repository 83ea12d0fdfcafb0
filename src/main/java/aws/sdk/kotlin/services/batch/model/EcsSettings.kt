/*
 * Type with no fields, obtained only through invoke, which applies the block to a new Builder and
 * builds it.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsSettings private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcsSettings = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsSettings = EcsSettings(this)

        /**
         * No-op returning the same builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
