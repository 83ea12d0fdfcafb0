/*
 * Holds eight optional values, two of them lists, in an immutable object. The companion invoke
 * applies a block to a fresh Builder and hands the result to build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so the nested Builder's build is the only way to get an instance.
 * Properties are read from the builder at that moment, so setting builder.podName afterwards
 * leaves an already built object unchanged.
 */
public class EksPodPropertiesDetail private constructor(builder: Builder) {
    public val containers: List<EksContainerDetail>? = builder.containers
    public val dnsPolicy: kotlin.String? = builder.dnsPolicy
    public val hostNetwork: kotlin.Boolean? = builder.hostNetwork
    public val metadata: EksMetadata? = builder.metadata
    public val nodeName: kotlin.String? = builder.nodeName
    public val podName: kotlin.String? = builder.podName
    public val serviceAccountName: kotlin.String? = builder.serviceAccountName
    public val volumes: List<EksVolume>? = builder.volumes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksPodPropertiesDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containers: List<EksContainerDetail>? = null
        public var dnsPolicy: kotlin.String? = null
        public var hostNetwork: kotlin.Boolean? = null
        public var metadata: EksMetadata? = null
        public var nodeName: kotlin.String? = null
        public var podName: kotlin.String? = null
        public var serviceAccountName: kotlin.String? = null
        public var volumes: List<EksVolume>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksPodPropertiesDetail = EksPodPropertiesDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
