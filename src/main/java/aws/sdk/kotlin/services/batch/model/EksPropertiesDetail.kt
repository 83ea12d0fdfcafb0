/*
 * Holds a single optional EksPodPropertiesDetail. The caller passes invoke a block that sets
 * Builder.podProperties, and build then hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksPropertiesDetail private constructor(builder: Builder) {
    public val podProperties: EksPodPropertiesDetail? = builder.podProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksPropertiesDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var podProperties: EksPodPropertiesDetail? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksPropertiesDetail = EksPropertiesDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
