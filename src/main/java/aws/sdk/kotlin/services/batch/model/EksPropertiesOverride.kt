/*
 * Carries one optional EksPodPropertiesOverride; instances come only from Builder.build, which the
 * inline invoke reaches.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksPropertiesOverride private constructor(builder: Builder) {
    public val podProperties: EksPodPropertiesOverride? = builder.podProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksPropertiesOverride = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var podProperties: EksPodPropertiesOverride? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksPropertiesOverride = EksPropertiesOverride(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
