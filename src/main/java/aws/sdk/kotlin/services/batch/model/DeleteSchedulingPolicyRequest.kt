/*
 * Request carrying one optional arn, filled in on a Builder inside the invoke block and fixed when
 * build passes that builder to the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSchedulingPolicyRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSchedulingPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to null; build performs no check, so an unset arn yields a request whose arn is
         * null.
         */
        public var arn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteSchedulingPolicyRequest = DeleteSchedulingPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
