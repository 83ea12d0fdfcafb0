package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains the parameters for <code>DeleteJobQueue</code>.
 */
class DeleteJobQueueRequest private constructor(builder: Builder) {
    /**
     * The short name or full Amazon Resource Name (ARN) of the queue to delete.
     */
    val jobQueue: kotlin.String? = builder.jobQueue

    companion object {
        /**
         * [invoke] is an operator overload to make builders callable.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteJobQueueRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobQueueRequest(")
        // A null jobQueue is printed as the text null.
        append("jobQueue=$jobQueue")
        append(")")
    }

    override fun hashCode(): Int {
        return jobQueue?.hashCode() ?: 0
    }

    /**
     * Equal only to another DeleteJobQueueRequest with an equal jobQueue. Two nulls count as
     * equal, matching hashCode giving 0 for null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobQueueRequest

        if (jobQueue != other.jobQueue) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteJobQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The short name or full Amazon Resource Name (ARN) of the queue to delete.
         */
        var jobQueue: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing request, so copy keeps jobQueue unless its block sets
        // it, even to null.
        @PublishedApi
        internal constructor(x: DeleteJobQueueRequest) : this() {
            this.jobQueue = x.jobQueue
        }

        @PublishedApi
        internal fun build(): DeleteJobQueueRequest = DeleteJobQueueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
