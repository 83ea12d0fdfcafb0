package aws.sdk.kotlin.services.batch.model

/**
 * A host device made available to a container.
 */
public class Device private constructor(builder: Builder) {
    /**
     * The path of the device in the container.
     */
    public val containerPath: kotlin.String? = builder.containerPath

    /**
     * The path of the device on the host.
     */
    public val hostPath: kotlin.String? = builder.hostPath

    /**
     * The explicit permissions to provide to the container for the device.
     */
    public val permissions: List<aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission>? = builder.permissions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Device = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Device(")
        append("containerPath=$containerPath,")
        append("hostPath=$hostPath,")
        // The list prints through the permissions' own toString, so it shows names such as Read,
        // not wire values such as READ.
        append("permissions=$permissions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = containerPath?.hashCode() ?: 0
        // Null fields count as 0 and each step multiplies by 31. With containerPath null, hostPath
        // hashing to 5 and permissions null: 31 * (31 * 0 + 5) + 0 = 155.
        result = 31 * result + (hostPath?.hashCode() ?: 0)
        result = 31 * result + (permissions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Device

        if (containerPath != other.containerPath) return false
        if (hostPath != other.hostPath) return false
        // List equality is order-sensitive, so [Read, Write] and [Write, Read] make two devices
        // unequal.
        if (permissions != other.permissions) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Device = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The path of the device in the container.
         */
        public var containerPath: kotlin.String? = null

        /**
         * The path of the device on the host.
         */
        public var hostPath: kotlin.String? = null

        /**
         * The explicit permissions to provide to the container for the device.
         */
        public var permissions: List<aws.sdk.kotlin.services.batch.model.DeviceCgroupPermission>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: Device) : this() {
            this.containerPath = x.containerPath
            this.hostPath = x.hostPath
            // The list reference is assigned as is, so the builder and the source device point at
            // the same list object.
            this.permissions = x.permissions
        }

        @kotlin.PublishedApi
        internal fun build(): Device = Device(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
