/*
 * Pairs a ResourceType with a string value in an immutable object. A block runs on a fresh
 * Builder, and build() hands it to the private constructor, which reads both fields once.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceRequirement private constructor(builder: Builder) {
    public val type: ResourceType? = builder.type
    /**
     * value is kept as a raw string, and nothing here checks it against type.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceRequirement = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: ResourceType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceRequirement = ResourceRequirement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
