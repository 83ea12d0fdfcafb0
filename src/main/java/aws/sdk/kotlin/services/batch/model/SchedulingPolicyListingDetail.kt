package aws.sdk.kotlin.services.batch.model

/**
 * An object that contains the details of a scheduling policy listing.
 * @param arn
 * The Amazon Resource Name (ARN) of the scheduling policy listing.
 */
public class SchedulingPolicyListingDetail private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public companion object {
        /**
         * Builds without validation; arn stays null unless block sets it.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SchedulingPolicyListingDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SchedulingPolicyListingDetail(")
        append("arn=$arn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only arn feeds the hash, matching equals; a null arn hashes to 0.
        return arn?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, so only another SchedulingPolicyListingDetail can be equal.
        if (other == null || this::class != other::class) return false

        other as SchedulingPolicyListingDetail

        if (arn != other.arn) return false

        return true
    }

    /**
     * Create a modified copy of this instance. Use the fluent builder to specify which properties should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SchedulingPolicyListingDetail = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: SchedulingPolicyListingDetail) : this() {
            this.arn = x.arn
        }

        @kotlin.PublishedApi
        internal fun build(): SchedulingPolicyListingDetail = SchedulingPolicyListingDetail(this)

        // Returns the builder unchanged; arn is not altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
