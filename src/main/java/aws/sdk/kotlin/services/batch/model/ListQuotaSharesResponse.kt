package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one page. Its nextToken goes into ListQuotaSharesRequest.nextToken to fetch the following
 * page.
 */
public class ListQuotaSharesResponse private constructor(builder: Builder) {
    /**
     * A pagination token to include in a subsequent request to retrieve additional quota shares.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The list of quota shares for the specified job queue.
     */
    public val quotaShares: List<QuotaShareDetail>? = builder.quotaShares
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListQuotaSharesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQuotaSharesResponse(")
        append("nextToken=$nextToken,")
        append("quotaShares=$quotaShares")
        append(")")
    }

    /**
     * A null quotaShares hashes to 0, but an empty list hashes to 1, so the two differ.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (quotaShares?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListQuotaSharesResponse

        // A null list and an empty list are not equal.
        if (nextToken != other.nextToken) return false
        if (quotaShares != other.quotaShares) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListQuotaSharesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A pagination token to include in a subsequent request to retrieve additional quota shares.
         */
        public var nextToken: String? = null

        /**
         * The list of quota shares for the specified job queue.
         */
        public var quotaShares: List<QuotaShareDetail>? = null

        @PublishedApi
        internal constructor()

        // Shares the existing quotaShares list rather than duplicating it.
        @PublishedApi
        internal constructor(x: ListQuotaSharesResponse) : this() {
            this.nextToken = x.nextToken
            this.quotaShares = x.quotaShares
        }

        @PublishedApi
        internal fun build(): ListQuotaSharesResponse = ListQuotaSharesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
