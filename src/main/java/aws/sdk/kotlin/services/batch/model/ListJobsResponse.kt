package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable. Each property is read from the builder once, at construction, so changing the builder
 * after build() does not affect this instance.
 */
public class ListJobsResponse private constructor(builder: Builder) {
    /**
     * The list of job summaries that match the request.
     */
    public val jobSummaryList: List<JobSummary>? = builder.jobSummaryList

    /**
     * The `nextToken` value to include in a future `ListJobs` request, which returns the next page of the jobs in the job queue. Returns null if there are no more results.
     */
    public val nextToken: String? = builder.nextToken
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListJobsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListJobsResponse(")
        append("jobSummaryList=$jobSummaryList,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Null fields count as 0 and fields combine in declaration order, so an instance with both
     * fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = jobSummaryList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListJobsResponse

        if (jobSummaryList != other.jobSummaryList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Fields not set in the block keep this instance's values. The same jobSummaryList object is
     * referenced, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListJobsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of job summaries that match the request.
         */
        public var jobSummaryList: List<JobSummary>? = null

        /**
         * The `nextToken` value to include in a future `ListJobs` request, which returns the next page of the jobs in the job queue. Returns null if there are no more results.
         */
        public var nextToken: String? = null

        // PublishedApi lets the public inline invoke and copy call these internal members from
        // caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListJobsResponse) : this() {
            this.jobSummaryList = x.jobSummaryList
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListJobsResponse = ListJobsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
