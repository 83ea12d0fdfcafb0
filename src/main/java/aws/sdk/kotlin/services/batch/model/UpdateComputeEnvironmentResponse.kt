/*
 * Holds the two nullable identifiers returned after a compute environment update, its Arn and its
 * name. They are filled through a Builder in the same way as the request.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateComputeEnvironmentResponse private constructor(builder: Builder) {
    public val computeEnvironmentArn: kotlin.String? = builder.computeEnvironmentArn
    public val computeEnvironmentName: kotlin.String? = builder.computeEnvironmentName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateComputeEnvironmentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironmentArn: kotlin.String? = null
        public var computeEnvironmentName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * The constructor is private, so this call is the only way to create the response. The
         * constructor reads each builder property once.
         */
        @PublishedApi
        internal fun build(): UpdateComputeEnvironmentResponse = UpdateComputeEnvironmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
