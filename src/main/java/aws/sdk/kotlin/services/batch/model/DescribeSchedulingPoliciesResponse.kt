/*
 * Wraps the scheduling policy details returned by a describe call in an immutable object whose
 * single nullable list is taken from a Builder at construction. Callers build one through the
 * companion invoke, which applies a DSL block to an empty Builder, or derive one through copy,
 * which starts from the current values. Value equality, hashing and the string form all rest on
 * that list.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeSchedulingPoliciesResponse private constructor(builder: Builder) {
    /**
     * A list of scheduling policy details.
     */
    public val schedulingPolicies: List<SchedulingPolicyDetail>? = builder.schedulingPolicies

    override fun toString(): kotlin.String = buildString {
        append("DescribeSchedulingPoliciesResponse(")
        append("schedulingPolicies=$schedulingPolicies")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return schedulingPolicies?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSchedulingPoliciesResponse

        if (schedulingPolicies != other.schedulingPolicies) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSchedulingPoliciesResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSchedulingPoliciesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of scheduling policy details.
         */
        public var schedulingPolicies: List<SchedulingPolicyDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSchedulingPoliciesResponse) : this() {
            // Assigns the same list instance rather than a copy, so an object made by copy shares
            // its list with the original unless the block replaces it.
            this.schedulingPolicies = x.schedulingPolicies
        }

        @PublishedApi
        internal fun build(): DescribeSchedulingPoliciesResponse = DescribeSchedulingPoliciesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
