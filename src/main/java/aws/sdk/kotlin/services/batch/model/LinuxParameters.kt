/*
 * Holds two lists, a Boolean and three Ints, all optional, in an immutable object. invoke runs the
 * caller's block on a new Builder, and build copies the builder's values into the private
 * constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LinuxParameters private constructor(builder: Builder) {
    /**
     * devices and tmpfs keep the list references given to the builder, and null stays null.
     */
    public val devices: List<Device>? = builder.devices
    public val initProcessEnabled: kotlin.Boolean? = builder.initProcessEnabled
    /**
     * maxSwap, sharedMemorySize and swappiness are nullable Ints taken as given. build checks no
     * range, so negative values reach the object.
     */
    public val maxSwap: kotlin.Int? = builder.maxSwap
    public val sharedMemorySize: kotlin.Int? = builder.sharedMemorySize
    public val swappiness: kotlin.Int? = builder.swappiness
    public val tmpfs: List<Tmpfs>? = builder.tmpfs

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LinuxParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var devices: List<Device>? = null
        public var initProcessEnabled: kotlin.Boolean? = null
        public var maxSwap: kotlin.Int? = null
        public var sharedMemorySize: kotlin.Int? = null
        public var swappiness: kotlin.Int? = null
        public var tmpfs: List<Tmpfs>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LinuxParameters = LinuxParameters(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
