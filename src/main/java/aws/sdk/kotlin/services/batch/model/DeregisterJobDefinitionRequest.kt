/*
 * Request with one optional jobDefinition string; the companion invoke applies the caller's block
 * to a new Builder and build reads the field into the immutable request.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeregisterJobDefinitionRequest private constructor(builder: Builder) {
    public val jobDefinition: kotlin.String? = builder.jobDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeregisterJobDefinitionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobDefinition: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeregisterJobDefinitionRequest = DeregisterJobDefinitionRequest(this)

        /**
         * Leaves jobDefinition as set, including null; nothing is corrected here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
