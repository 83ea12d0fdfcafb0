/*
 * Carries no fields: the companion invoke creates a Builder, applies the caller's block to it and
 * calls build, so that is the only way to get an instance.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteComputeEnvironmentResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteComputeEnvironmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteComputeEnvironmentResponse = DeleteComputeEnvironmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
