/*
 * Holds a container's resource limits and requests as two optional string-to-string maps in an
 * immutable model created through the nested Builder. The companion invoke applies a block to a
 * new Builder and builds from it. copy starts a Builder from the current maps, so only the maps
 * the block reassigns change. Equality, hashing and toString all use both maps, with null treated
 * as distinct from an empty map.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The type and amount of resources to assign to a container.
 *
 * @param limits The type and quantity of the resources to reserve for the container.
 * @param requests The type and quantity of the resources to request for the container.
 */
public class EksContainerResourceRequirements private constructor(builder: Builder) {
    /**
     * The value is read once when build runs, so reassigning the builder's property afterwards
     * does not affect this instance.
     */
    public val limits: Map<kotlin.String, kotlin.String>? = builder.limits
    public val requests: Map<kotlin.String, kotlin.String>? = builder.requests

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EksContainerResourceRequirements = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EksContainerResourceRequirements(")
        append("limits=$limits,")
        append("requests=$requests")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = limits?.hashCode() ?: 0
// The 31 multiplier weights limits ahead of requests, so swapping the two maps usually changes the
// hash. Two null maps give 0.
result = 31 * result + (requests?.hashCode() ?: 0)
return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EksContainerResourceRequirements

        // Map equality compares entries by content, regardless of instance identity or insertion
        // order.
        if (limits != other.limits) return false
        if (requests != other.requests) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EksContainerResourceRequirements {
        // The builder begins with this instance's maps, so a block that sets only requests keeps
        // the existing limits.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var limits: Map<kotlin.String, kotlin.String>? = null
        public var requests: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EksContainerResourceRequirements) : this() {
            this.limits = x.limits
            this.requests = x.requests
        }

        @PublishedApi
        internal fun build(): EksContainerResourceRequirements = EksContainerResourceRequirements(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
