package aws.sdk.kotlin.services.batch.model

/**
 * An object that represents a scheduling policy.
 * @param arn
 * The Amazon Resource Name (ARN) of the scheduling policy.
 * @param fairsharePolicy
 * The fair share policy of the scheduling policy.
 * @param name
 * The name of the scheduling policy.
 * @param quotaSharePolicy
 * The quota share policy of the scheduling policy.
 * @param tags
 * The tags that you apply to the scheduling policy.
 */
public class SchedulingPolicyDetail private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val fairsharePolicy: FairsharePolicy? = builder.fairsharePolicy
    public val name: kotlin.String? = builder.name
    public val quotaSharePolicy: QuotaSharePolicy? = builder.quotaSharePolicy
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Runs block on a fresh builder and builds without validation, so any property left unset
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SchedulingPolicyDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SchedulingPolicyDetail(")
        append("arn=$arn,")
        append("fairsharePolicy=$fairsharePolicy,")
        append("name=$name,")
        append("quotaSharePolicy=$quotaSharePolicy,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Combines fields in the same order that equals compares them, with null counting as 0. A
        // field added to equals must be added here too.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (fairsharePolicy?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (quotaSharePolicy?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another SchedulingPolicyDetail can be equal.
        if (other == null || this::class != other::class) return false

        other as SchedulingPolicyDetail

        if (arn != other.arn) return false
        if (fairsharePolicy != other.fairsharePolicy) return false
        if (name != other.name) return false
        if (quotaSharePolicy != other.quotaSharePolicy) return false
        // Map equality, so the same entries in any order compare equal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Create a modified copy of this instance. Use the fluent builder to specify which properties should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SchedulingPolicyDetail = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var fairsharePolicy: FairsharePolicy? = null
        public var name: kotlin.String? = null
        public var quotaSharePolicy: QuotaSharePolicy? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: SchedulingPolicyDetail) : this() {
            this.arn = x.arn
            this.fairsharePolicy = x.fairsharePolicy
            this.name = x.name
            this.quotaSharePolicy = x.quotaSharePolicy
            // Assigns the same map reference; no copy of tags is made here.
            this.tags = x.tags
        }

        @kotlin.PublishedApi
        internal fun build(): SchedulingPolicyDetail = SchedulingPolicyDetail(this)

        public inline fun fairsharePolicy(block: FairsharePolicy.Builder.() -> kotlin.Unit) {
            // Replaces any previous fairsharePolicy with a new one built from block; earlier
            // settings are not merged.
            this.fairsharePolicy = awsSdkKotlinServicesBatchModelFairsharePolicyDslBuilderRef.invoke(block)
        }

        public inline fun quotaSharePolicy(block: QuotaSharePolicy.Builder.() -> kotlin.Unit) {
            this.quotaSharePolicy = awsSdkKotlinServicesBatchModelQuotaSharePolicyDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no field is altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the inline DSL builder functions above
@PublishedApi
internal val awsSdkKotlinServicesBatchModelFairsharePolicyDslBuilderRef: FairsharePolicy.Companion = FairsharePolicy

@PublishedApi
internal val awsSdkKotlinServicesBatchModelQuotaSharePolicyDslBuilderRef: QuotaSharePolicy.Companion = QuotaSharePolicy
