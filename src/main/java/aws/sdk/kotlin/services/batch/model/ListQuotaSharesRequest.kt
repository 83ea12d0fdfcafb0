package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three fields may be null. Nothing here checks that jobQueue is set or that maxResults is
 * within any range.
 */
public class ListQuotaSharesRequest private constructor(builder: Builder) {
    /**
     * The name or Amazon Resource Name (ARN) of the job queue for which to list quota shares.
     */
    public val jobQueue: String? = builder.jobQueue

    /**
     * The maximum number of results to return in a single page. If the request exceeds this limit or available responses, a `nextToken` is returned in the response.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * A pagination token from a previous response to retrieve the next page of quota shares.
     */
    public val nextToken: String? = builder.nextToken
    public companion object {
        /**
         * For example, ListQuotaSharesRequest { jobQueue = "q"; maxResults = 10 } fills a fresh
         * Builder and builds it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ListQuotaSharesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListQuotaSharesRequest(")
        append("jobQueue=$jobQueue,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Fields combine in declaration order, so reordering them changes every hash. With all fields
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = jobQueue?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact ListQuotaSharesRequest can be equal. maxResults is compared by value, not
        // by box identity.
        if (other == null || this::class != other::class) return false

        other as ListQuotaSharesRequest

        if (jobQueue != other.jobQueue) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListQuotaSharesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name or Amazon Resource Name (ARN) of the job queue for which to list quota shares.
         */
        public var jobQueue: String? = null

        /**
         * The maximum number of results to return in a single page. If the request exceeds this limit or available responses, a `nextToken` is returned in the response.
         */
        public var maxResults: Int? = null

        /**
         * A pagination token from a previous response to retrieve the next page of quota shares.
         */
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field. A newly added field must also be copied here, or copy() will
        // silently reset it to null.
        @PublishedApi
        internal constructor(x: ListQuotaSharesRequest) : this() {
            this.jobQueue = x.jobQueue
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListQuotaSharesRequest = ListQuotaSharesRequest(this)

        // Returns the builder unchanged. No field is defaulted or repaired before build().
        internal fun correctErrors(): Builder = this
    }
}
