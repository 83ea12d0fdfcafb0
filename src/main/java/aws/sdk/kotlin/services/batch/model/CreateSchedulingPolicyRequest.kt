/*
 * Holds the inputs for creating a scheduling policy: a name, tags, and two optional policy
 * sections, fair share and quota share.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSchedulingPolicyRequest private constructor(builder: Builder) {
    /**
     * fairsharePolicy and quotaSharePolicy are independent nullable fields, so build accepts both,
     * one, or neither being set.
     */
    public val fairsharePolicy: FairsharePolicy? = builder.fairsharePolicy
    public val name: kotlin.String? = builder.name
    public val quotaSharePolicy: QuotaSharePolicy? = builder.quotaSharePolicy
    /**
     * The tag map is held as given, so null and an empty map remain distinct.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSchedulingPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fairsharePolicy: FairsharePolicy? = null
        public var name: kotlin.String? = null
        public var quotaSharePolicy: QuotaSharePolicy? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSchedulingPolicyRequest = CreateSchedulingPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
