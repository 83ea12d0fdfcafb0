/*
 * Wraps a single optional path string, set on a Builder inside the invoke block and read into the
 * immutable property when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksHostPath private constructor(builder: Builder) {
    public val path: kotlin.String? = builder.path

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksHostPath = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * No format check; any string, or null, reaches the built object.
         */
        public var path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksHostPath = EksHostPath(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
