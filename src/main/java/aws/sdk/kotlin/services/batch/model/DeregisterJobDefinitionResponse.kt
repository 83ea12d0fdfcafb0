/*
 * Empty response type; instances come only from invoke, which builds a fresh Builder after
 * applying the given block.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterJobDefinitionResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeregisterJobDefinitionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Hands the builder to the private constructor, which reads nothing from it since there
         * are no fields.
         */
        @PublishedApi
        internal fun build(): DeregisterJobDefinitionResponse = DeregisterJobDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
