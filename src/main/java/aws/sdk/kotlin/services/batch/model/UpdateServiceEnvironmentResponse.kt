/*
 * Holds the Arn and name returned after a service environment update. Both are filled from the
 * Builder and stay null unless they were set.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServiceEnvironmentResponse private constructor(builder: Builder) {
    public val serviceEnvironmentArn: kotlin.String? = builder.serviceEnvironmentArn
    public val serviceEnvironmentName: kotlin.String? = builder.serviceEnvironmentName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceEnvironmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serviceEnvironmentArn: kotlin.String? = null
        public var serviceEnvironmentName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * This is the only place that calls the private constructor. correctErrors, which returns
         * the builder unchanged, is separate from this call.
         */
        @PublishedApi
        internal fun build(): UpdateServiceEnvironmentResponse = UpdateServiceEnvironmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
