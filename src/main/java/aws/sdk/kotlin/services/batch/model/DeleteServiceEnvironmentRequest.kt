/*
 * Request that names a service environment through a single optional string, set on a Builder in
 * the invoke block and read into a val when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteServiceEnvironmentRequest private constructor(builder: Builder) {
    public val serviceEnvironment: kotlin.String? = builder.serviceEnvironment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteServiceEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serviceEnvironment: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Called by invoke after the block finishes, so the block's last assignment to
         * serviceEnvironment wins.
         */
        @PublishedApi
        internal fun build(): DeleteServiceEnvironmentRequest = DeleteServiceEnvironmentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
