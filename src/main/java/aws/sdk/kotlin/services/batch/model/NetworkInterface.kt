/*
 * Describes one network interface by its attachment id, IPv6 address and private IPv4 address. All
 * three are plain nullable strings filled through the builder block and read once into vals by
 * build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkInterface private constructor(builder: Builder) {
    public val attachmentId: kotlin.String? = builder.attachmentId
    /**
     * Kept as a raw string; this class does not parse or check the address format.
     */
    public val ipv6Address: kotlin.String? = builder.ipv6Address
    public val privateIpv4Address: kotlin.String? = builder.privateIpv4Address

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkInterface = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var attachmentId: kotlin.String? = null
        public var ipv6Address: kotlin.String? = null
        public var privateIpv4Address: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkInterface = NetworkInterface(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
