package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * To fetch the next page, reuse this request with copy { nextToken = token }. That keeps
 * maxResults and replaces only the token.
 */
public class ListSchedulingPoliciesRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results returned by `ListSchedulingPolicies` in paginated output. When this parameter is used, `ListSchedulingPolicies` only returns `maxResults` results in a single page and a `nextToken` response element. The remaining results of the initial request can be seen by sending another `ListSchedulingPolicies` request with the returned `nextToken` value.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The `nextToken` value returned from a previous paginated `ListSchedulingPolicies` request where `maxResults` was used and the results exceeded the value of that parameter. Pagination continues from the end of the previous results that returned the `nextToken` value. Treat this token as an opaque identifier that's only used to retrieve the next items in a list and not for other programmatic purposes.
     */
    public val nextToken: String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListSchedulingPoliciesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListSchedulingPoliciesRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Int hashes to its own value. For example, maxResults = 10 with a null nextToken gives 31 *
     * 10 + 0 = 310.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact ListSchedulingPoliciesRequest can be equal. The token is compared as a
        // plain string.
        if (other == null || this::class != other::class) return false

        other as ListSchedulingPoliciesRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields not set in the block keep their current values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListSchedulingPoliciesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum number of results returned by `ListSchedulingPolicies` in paginated output. When this parameter is used, `ListSchedulingPolicies` only returns `maxResults` results in a single page and a `nextToken` response element. The remaining results of the initial request can be seen by sending another `ListSchedulingPolicies` request with the returned `nextToken` value.
         */
        public var maxResults: Int? = null

        /**
         * The `nextToken` value returned from a previous paginated `ListSchedulingPolicies` request where `maxResults` was used and the results exceeded the value of that parameter. Pagination continues from the end of the previous results that returned the `nextToken` value. Treat this token as an opaque identifier that's only used to retrieve the next items in a list and not for other programmatic purposes.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields. A newly added field must also be copied here, or copy() will reset
        // it to null.
        @PublishedApi
        internal constructor(x: ListSchedulingPoliciesRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSchedulingPoliciesRequest = ListSchedulingPoliciesRequest(this)

        // Returns the builder unchanged. Neither field is required or defaulted.
        internal fun correctErrors(): Builder = this
    }
}
