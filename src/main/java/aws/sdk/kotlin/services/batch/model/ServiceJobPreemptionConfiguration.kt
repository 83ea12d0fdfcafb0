package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Preemption settings for a service job.</p>
 */
public class ServiceJobPreemptionConfiguration private constructor(builder: Builder) {
    /**
     * <p>The number of retries a service job may make after being preempted before it is terminated.</p>
     */
    public val preemptionRetriesBeforeTermination: Int? = builder.preemptionRetriesBeforeTermination

    public companion object {
        /**
         * If the block never sets the count, it stays null. Nothing here checks that it is
         * non-negative.
         */
        public operator fun invoke(block: Builder.() -> Unit): ServiceJobPreemptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceJobPreemptionConfiguration(")
        append("preemptionRetriesBeforeTermination=$preemptionRetriesBeforeTermination")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the count itself, or 0 when null, so null and 0 hash alike. For example, a
        // count of 3 hashes to 3. Equals still tells null and 0 apart.
        return preemptionRetriesBeforeTermination ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceJobPreemptionConfiguration

        if (preemptionRetriesBeforeTermination != other.preemptionRetriesBeforeTermination) return false

        return true
    }

    /**
     * Starts from the current count, so an empty block returns an equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServiceJobPreemptionConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>The number of retries a service job may make after being preempted before it is terminated.</p>
         */
        public var preemptionRetriesBeforeTermination: Int? = null

        @PublishedApi
        internal constructor(x: ServiceJobPreemptionConfiguration) : this() {
            this.preemptionRetriesBeforeTermination = x.preemptionRetriesBeforeTermination
        }

        @PublishedApi
        internal fun build(): ServiceJobPreemptionConfiguration = ServiceJobPreemptionConfiguration(this)

        // Makes no corrections and returns this same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
