/*
 * Holds one optional consumable resource name as an immutable value. Instances come only from the
 * nested Builder, either fresh through the companion invoke or seeded from an existing instance
 * through copy; the lambda sets the field, and build hands the builder to the private constructor,
 * which reads the name once.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConsumableResourceRequest private constructor(builder: Builder) {
    /**
     * The name of the consumable resource you want to delete.
     */
    val consumableResource: kotlin.String? = builder.consumableResource

    companion object {
        /**
         * [invoke] is an operator overload to make builders callable.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteConsumableResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteConsumableResourceRequest(")
        append("consumableResource=$consumableResource")
        append(")")
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, which agrees with equals, since two null names compare as
        // equal.
        return consumableResource?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConsumableResourceRequest

        if (consumableResource != other.consumableResource) return false

        return true
    }

    /**
     * Starts a builder from this instance's name, so an empty block yields an equal but separately
     * built instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteConsumableResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the consumable resource you want to delete.
         */
        var consumableResource: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteConsumableResourceRequest) : this() {
            this.consumableResource = x.consumableResource
        }

        @PublishedApi
        internal fun build(): DeleteConsumableResourceRequest = DeleteConsumableResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
