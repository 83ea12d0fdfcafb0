package aws.sdk.kotlin.services.batch.model

import kotlin.PublishedApi

/**
 * An object that represents an Batch job dependency.
 */
class JobDependency private constructor(builder: Builder) {
    /**
     * The job ID of the Batch job associated with this dependency.
     */
    val jobId: kotlin.String? = builder.jobId
    /**
     * The type of the job dependency.
     */
    val type: aws.sdk.kotlin.services.batch.model.ArrayJobDependency? = builder.type

    override fun toString(): kotlin.String = buildString {
        append("JobDependency(")
        append("jobId=$jobId,")
        append("type=$type")
        append(")")
    }

    /**
     * Must hash exactly the fields compared in equals. A null field counts as 0, so two instances
     * with both fields null hash to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = jobId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison, so only another JobDependency can be equal.
        if (other == null || this::class != other::class) return false

        other as JobDependency

        if (jobId != other.jobId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts from this instance's fields, so block only needs to set what changes. An
     * empty block gives an equal but separate object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobDependency = Builder(this).apply(block).build()

    /**
     * DSL builder for [JobDependency]
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The job ID of the Batch job associated with this dependency.
         */
        var jobId: kotlin.String? = null
        /**
         * The type of the job dependency.
         */
        var type: aws.sdk.kotlin.services.batch.model.ArrayJobDependency? = null

        @PublishedApi
        internal constructor()
        // Public inline copy calls this constructor and build(), which Kotlin allows only for
        // internal members marked @PublishedApi.
        @PublishedApi
        internal constructor(x: JobDependency) : this() {
            this.jobId = x.jobId
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): JobDependency = JobDependency(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): JobDependency = Builder().apply(block).build()
    }
}
