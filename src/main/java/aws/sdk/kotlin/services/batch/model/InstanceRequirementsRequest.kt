/*
 * Holds one optional list of strings in an immutable object created through invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InstanceRequirementsRequest private constructor(builder: Builder) {
    /**
     * A null list and an empty list both pass through build unchanged. Nothing here checks element
     * values or duplicates.
     */
    public val allowedInstanceTypes: List<kotlin.String>? = builder.allowedInstanceTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceRequirementsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedInstanceTypes: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceRequirementsRequest = InstanceRequirementsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
