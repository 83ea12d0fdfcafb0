/*
 * Holds one page of scheduling policy listings and the token returned with them. The companion
 * invoke applies the caller's block to a new Builder and calls build. Both values are nullable and
 * are read once from the builder when the response is constructed.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListSchedulingPoliciesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val schedulingPolicies: List<SchedulingPolicyListingDetail>? = builder.schedulingPolicies

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSchedulingPoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when not set.
         */
        public var nextToken: kotlin.String? = null
        public var schedulingPolicies: List<SchedulingPolicyListingDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSchedulingPoliciesResponse = ListSchedulingPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
