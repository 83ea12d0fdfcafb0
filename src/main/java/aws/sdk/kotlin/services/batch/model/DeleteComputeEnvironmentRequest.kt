package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through invoke or copy. computeEnvironment is read from the builder once, so the
 * request does not change if that builder later does.
 */
class DeleteComputeEnvironmentRequest private constructor(builder: Builder) {
    /**
     * The name or Amazon Resource Name (ARN) of the compute environment to delete.
     */
    val computeEnvironment: kotlin.String? = builder.computeEnvironment

    companion object {
        /**
         * [invoke] is an operator overload to make builders callable.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteComputeEnvironmentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteComputeEnvironmentRequest(")
        append("computeEnvironment=$computeEnvironment")
        append(")")
    }

    override fun hashCode(): Int {
        // A null value hashes as 0, which agrees with equals treating two nulls as equal.
        return computeEnvironment?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteComputeEnvironmentRequest

        if (computeEnvironment != other.computeEnvironment) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteComputeEnvironmentRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name or Amazon Resource Name (ARN) of the compute environment to delete.
         */
        var computeEnvironment: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteComputeEnvironmentRequest) : this() {
            this.computeEnvironment = x.computeEnvironment
        }

        @PublishedApi
        internal fun build(): DeleteComputeEnvironmentRequest = DeleteComputeEnvironmentRequest(this)

        // Returns the builder unchanged; no member is filled in or adjusted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
