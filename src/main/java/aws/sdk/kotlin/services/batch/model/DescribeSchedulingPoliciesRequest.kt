/*
 * Holds the immutable input for describing scheduling policies: a nullable list of ARN strings,
 * fixed at construction from a Builder. Instances come either from the companion invoke, which
 * runs a DSL block on a fresh Builder and builds it, or from copy, which seeds a Builder with the
 * current values before applying changes. Equality, hashing and the string form all derive from
 * that single list.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeSchedulingPoliciesRequest private constructor(builder: Builder) {
    /**
     * A list of Amazon Resource Name (ARN) entries for scheduling policies.
     */
    public val arns: List<kotlin.String>? = builder.arns

    override fun toString(): kotlin.String = buildString {
        append("DescribeSchedulingPoliciesRequest(")
        append("arns=$arns")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null list hashes to 0; otherwise the list's element-wise hash is used.
        return arns?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeSchedulingPoliciesRequest

        // List comparison is element by element and depends on order, and null equals only null.
        if (arns != other.arns) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeSchedulingPoliciesRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeSchedulingPoliciesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list of Amazon Resource Name (ARN) entries for scheduling policies.
         */
        public var arns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeSchedulingPoliciesRequest) : this() {
            this.arns = x.arns
        }

        @PublishedApi
        internal fun build(): DescribeSchedulingPoliciesRequest = DescribeSchedulingPoliciesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
