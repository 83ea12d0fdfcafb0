package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>A record of one preempted attempt of a service job.</p>
 */
public class ServiceJobPreemptedAttempt private constructor(builder: Builder) {
    /**
     * <p>The identifier of the service resource for this attempt.</p>
     */
    public val serviceResourceId: ServiceResourceId? = builder.serviceResourceId

    /**
     * <p>When this attempt started.</p>
     */
    public val startedAt: Long? = builder.startedAt

    /**
     * <p>The reason for the status of this attempt.</p>
     */
    public val statusReason: String? = builder.statusReason

    /**
     * <p>When this attempt stopped.</p>
     */
    public val stoppedAt: Long? = builder.stoppedAt

    public companion object {
        /**
         * Fields the block leaves unset stay null, and build does no checks, so an empty block
         * yields a record with every field null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ServiceJobPreemptedAttempt = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceJobPreemptedAttempt(")
        append("serviceResourceId=$serviceResourceId,")
        append("startedAt=$startedAt,")
        append("statusReason=$statusReason,")
        append("stoppedAt=$stoppedAt")
        append(")")
    }

    /**
     * Null fields add 0 and each step multiplies by 31. With only startedAt = 5 set, this gives 5,
     * then 155, then 4805. It must cover the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = serviceResourceId?.hashCode() ?: 0
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (stoppedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an object of any other type never compares equal,
        // even with the same field values.
        if (other == null || this::class != other::class) return false

        other as ServiceJobPreemptedAttempt

        if (serviceResourceId != other.serviceResourceId) return false
        if (startedAt != other.startedAt) return false
        if (statusReason != other.statusReason) return false
        if (stoppedAt != other.stoppedAt) return false

        return true
    }

    /**
     * Builder(this) starts from this instance's values, so the block sets only what changes. The
     * default empty block returns an instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ServiceJobPreemptedAttempt = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * <p>The identifier of the service resource for this attempt.</p>
         */
        public var serviceResourceId: ServiceResourceId? = null

        /**
         * <p>When this attempt started.</p>
         */
        public var startedAt: Long? = null

        /**
         * <p>The reason for the status of this attempt.</p>
         */
        public var statusReason: String? = null

        /**
         * <p>When this attempt stopped.</p>
         */
        public var stoppedAt: Long? = null

        @PublishedApi
        internal constructor(x: ServiceJobPreemptedAttempt) : this() {
            this.serviceResourceId = x.serviceResourceId
            this.startedAt = x.startedAt
            this.statusReason = x.statusReason
            this.stoppedAt = x.stoppedAt
        }

        @PublishedApi
        internal fun build(): ServiceJobPreemptedAttempt = ServiceJobPreemptedAttempt(this)

        /**
         * <p>The identifier of the service resource for this attempt.</p>
         */
        public fun serviceResourceId(block: ServiceResourceId.Builder.() -> Unit) {
            // This replaces any earlier serviceResourceId with one built from this block alone.
            // Values set on the previous one are not merged in.
            this.serviceResourceId = ServiceResourceId(block)
        }

        // Makes no corrections and returns this same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
