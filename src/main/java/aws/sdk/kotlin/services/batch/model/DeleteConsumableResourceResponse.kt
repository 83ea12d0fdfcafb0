/*
 * Represents a result with no fields: every instance of this class equals every other, and the
 * builder has nothing to set before build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConsumableResourceResponse private constructor(builder: Builder) {
    companion object {
        /**
         * [invoke] is an operator overload to make builders callable.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteConsumableResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConsumableResourceResponse(")
        append(")")
    }

    /**
     * Hashing the class gives every instance the same hash, which keeps hashCode consistent with
     * equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConsumableResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteConsumableResourceResponse = DeleteConsumableResourceResponse(this)

        /**
         * Returns the same builder unchanged, since there is no field to adjust.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
