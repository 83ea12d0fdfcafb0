/*
 * Holds optional annotations and labels maps from String to String plus a namespace string; the
 * caller sets them on a Builder through the companion invoke and build reads each into a val.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksMetadata private constructor(builder: Builder) {
    /**
     * Holds the map object the builder referenced at build time; null and an empty map stay
     * distinct.
     */
    public val annotations: Map<kotlin.String, kotlin.String>? = builder.annotations
    public val labels: Map<kotlin.String, kotlin.String>? = builder.labels
    public val namespace: kotlin.String? = builder.namespace

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var annotations: Map<kotlin.String, kotlin.String>? = null
        public var labels: Map<kotlin.String, kotlin.String>? = null
        public var namespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksMetadata = EksMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
