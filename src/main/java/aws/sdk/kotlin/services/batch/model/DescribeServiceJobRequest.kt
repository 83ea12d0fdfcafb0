/*
 * Holds the single optional job ID sent with a DescribeServiceJob call, as an immutable value
 * built from a mutable Builder. Callers fill the builder in a lambda, build() takes a snapshot of
 * it, and copy() seeds a new builder from an existing request before applying changes.
 */
package aws.sdk.kotlin.services.batch.model

/**
 * The request object for the <code>DescribeServiceJob</code> operation.
 */
public class DescribeServiceJobRequest private constructor(builder: Builder) {
    /**
     * The job ID for the service job to describe.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        /**
         * A fresh builder receives the block's settings and is built at once, so a block that sets
         * nothing yields a request whose jobId is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeServiceJobRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeServiceJobRequest(")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null jobId hashes to 0, so two requests without an ID agree on hash as they do on
        // equals.
        return jobId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServiceJobRequest

        if (jobId != other.jobId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeServiceJobRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The job ID for the service job to describe.
         */
        public var jobId: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: DescribeServiceJobRequest) : this() {
            this.jobId = x.jobId
        }

        @kotlin.PublishedApi
        internal fun build(): DescribeServiceJobRequest = DescribeServiceJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
