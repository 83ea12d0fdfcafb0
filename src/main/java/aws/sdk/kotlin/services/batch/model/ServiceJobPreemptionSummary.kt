/*
 * Holds a service job's preemption history as an immutable value: a count of preemptions and a
 * list of preempted attempt records, both nullable. Instances are made only through Builder,
 * either fresh via the companion invoke or seeded from an existing instance by copy. Then build
 * passes the builder to the private constructor, which reads its fields once. Equality, hashing
 * and the string form all cover the same two fields.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Preemption history for a service job.</p>
 */
public class ServiceJobPreemptionSummary private constructor(builder: Builder) {
    /**
     * <p>Total number of times the service job was preempted.</p>
     */
    public val preemptedAttemptCount: Int? = builder.preemptedAttemptCount

    /**
     * <p>The most recent preempted attempts for the service job.</p>
     */
    public val recentPreemptedAttempts: List<aws.sdk.kotlin.services.batch.model.ServiceJobPreemptedAttempt>? = builder.recentPreemptedAttempts

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ServiceJobPreemptionSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceJobPreemptionSummary(")
        append("preemptedAttemptCount=$preemptedAttemptCount,")
        append("recentPreemptedAttempts=$recentPreemptedAttempts")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two fields with multiplier 31, a null field counting as 0; for example,
        // count 2 with a null list gives 31 * 2 + 0 = 62.
        var result = preemptedAttemptCount ?: 0
        result = 31 * result + (recentPreemptedAttempts?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same runtime class, not merely a subtype, keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as ServiceJobPreemptionSummary

        if (preemptedAttemptCount != other.preemptedAttemptCount) return false
        if (recentPreemptedAttempts != other.recentPreemptedAttempts) return false

        return true
    }

    /**
     * Starts a Builder seeded with this instance's values, so the block only overrides the fields
     * it sets and the original stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServiceJobPreemptionSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>Total number of times the service job was preempted.</p>
         */
        public var preemptedAttemptCount: Int? = null

        /**
         * <p>The most recent preempted attempts for the service job.</p>
         */
        public var recentPreemptedAttempts: List<aws.sdk.kotlin.services.batch.model.ServiceJobPreemptedAttempt>? = null

        @PublishedApi
        internal constructor(x: ServiceJobPreemptionSummary) : this() {
            this.preemptedAttemptCount = x.preemptedAttemptCount
            this.recentPreemptedAttempts = x.recentPreemptedAttempts
        }

        @PublishedApi
        internal fun build(): ServiceJobPreemptionSummary = ServiceJobPreemptionSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
