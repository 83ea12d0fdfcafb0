package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeServiceEnvironmentsRequest private constructor(builder: Builder) {
    /**
     * The maximum number of [ServiceEnvironmentDetail] results that's returned by `DescribeServiceEnvironments` in
     * paginated output.
     */
    public val maxResults: kotlin.Int? = builder.maxResults

    /**
     * The `nextToken` value to include in a future `DescribeServiceEnvironments` request.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The [ServiceEnvironmentDetail] service environments that you want to describe.
     */
    public val serviceEnvironments: List<kotlin.String>? = builder.serviceEnvironments

    override fun toString(): kotlin.String = buildString {
        append("DescribeServiceEnvironmentsRequest(")
        // Fields are joined by commas with no spaces, for example
        // DescribeServiceEnvironmentsRequest(maxResults=10,nextToken=null,serviceEnvironments=null).
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serviceEnvironments=$serviceEnvironments")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For example, maxResults=10 with both other fields null gives 10, then 310, then 9610. A
        // null maxResults hashes the same as 0, but equals still tells them apart.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serviceEnvironments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServiceEnvironmentsRequest

        // Each field is compared with ==, so lists match only with the same elements in the same
        // order.
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serviceEnvironments != other.serviceEnvironments) return false

        return true
    }

    /**
     * A block that sets only nextToken keeps maxResults and serviceEnvironments. That gives the
     * follow-up request the nextToken doc describes.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServiceEnvironmentsRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServiceEnvironmentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of [ServiceEnvironmentDetail] results that's returned by `DescribeServiceEnvironments` in
         * paginated output.
         */
        public var maxResults: kotlin.Int? = null

        /**
         * The `nextToken` value to include in a future `DescribeServiceEnvironments` request.
         */
        public var nextToken: kotlin.String? = null

        /**
         * The [ServiceEnvironmentDetail] service environments that you want to describe.
         */
        public var serviceEnvironments: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeServiceEnvironmentsRequest) : this() {
            // The builder starts from every current value, so any field the caller leaves alone
            // carries over.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serviceEnvironments = x.serviceEnvironments
        }

        @PublishedApi
        internal fun build(): DescribeServiceEnvironmentsRequest = DescribeServiceEnvironmentsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
