/*
 * Carries the tags returned for a resource as a string-to-string map. The map is set through the
 * builder block and read once into the response when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Because it is a Map, each key appears at most once, and a later put for the same key
         * replaces the earlier value.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
