/*
 * Carries one page of service environment results: a nullable pagination token and a nullable list
 * of details, both fixed from a Builder at construction. The companion invoke builds from an empty
 * Builder after running a DSL block. Copy seeds a Builder with the current values first, so any
 * field the block leaves alone carries over. Equality, hashing and the string form combine both
 * fields in declaration order.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServiceEnvironmentsResponse private constructor(builder: Builder) {
    /**
     * The `nextToken` value to include in a future `DescribeServiceEnvironments` request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A list of [ServiceEnvironmentDetail] instances.
     */
    public val serviceEnvironments: List<ServiceEnvironmentDetail>? = builder.serviceEnvironments

    /**
     * Fields are separated by commas with no spaces, and null values print as the word null.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeServiceEnvironmentsResponse(")
        append("nextToken=$nextToken,")
        append("serviceEnvironments=$serviceEnvironments")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // Combines the two field hashes with the multiplier 31, counting null as 0; for example, a
        // token hash of 5 and a null list give 31 * 5 + 0 = 155.
        result = 31 * result + (serviceEnvironments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServiceEnvironmentsResponse

        if (nextToken != other.nextToken) return false
        if (serviceEnvironments != other.serviceEnvironments) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServiceEnvironmentsResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServiceEnvironmentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The `nextToken` value to include in a future `DescribeServiceEnvironments` request.
         */
        public var nextToken: kotlin.String? = null

        /**
         * A list of [ServiceEnvironmentDetail] instances.
         */
        public var serviceEnvironments: List<ServiceEnvironmentDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServiceEnvironmentsResponse) : this() {
            this.nextToken = x.nextToken
            this.serviceEnvironments = x.serviceEnvironments
        }

        @PublishedApi
        internal fun build(): DescribeServiceEnvironmentsResponse = DescribeServiceEnvironmentsResponse(this)

        /**
         * Returns the builder unchanged, so build applies no corrections and any field may stay
         * null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
