/*
 * Holds two optional lists of EksContainerOverride and an optional EksMetadata in an immutable
 * object built through invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksPodPropertiesOverride private constructor(builder: Builder) {
    /**
     * containers and initContainers share an element type but are separate properties. Each keeps
     * the list reference given to the builder, and no copy is made here.
     */
    public val containers: List<EksContainerOverride>? = builder.containers
    public val initContainers: List<EksContainerOverride>? = builder.initContainers
    public val metadata: EksMetadata? = builder.metadata

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksPodPropertiesOverride = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containers: List<EksContainerOverride>? = null
        public var initContainers: List<EksContainerOverride>? = null
        public var metadata: EksMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksPodPropertiesOverride = EksPodPropertiesOverride(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
