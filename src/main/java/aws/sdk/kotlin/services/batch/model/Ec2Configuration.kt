package aws.sdk.kotlin.services.batch.model

/**
 * Provides information used to select Amazon Machine Images (AMIs) for instances in the compute environment.
 */
public class Ec2Configuration private constructor(builder: Builder) {
    /**
     * The current status of the AMI that's associated with this compute environment.
     */
    public val batchImageStatus: kotlin.String? = builder.batchImageStatus

    /**
     * The AMI that overrides the image used by instances in this compute environment.
     */
    public val imageIdOverride: kotlin.String? = builder.imageIdOverride

    /**
     * The Kubernetes version of the AMI specified in `imageIdOverride`.
     */
    public val imageKubernetesVersion: kotlin.String? = builder.imageKubernetesVersion

    /**
     * The image type to match with the instance type to select an AMI.
     */
    public val imageType: kotlin.String? = builder.imageType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Ec2Configuration = Builder().apply(block).build()
    }

    /**
     * Unset fields print as null, so absent and present values are both visible in the output.
     */
    override fun toString(): kotlin.String = buildString {
        append("Ec2Configuration(")
        append("batchImageStatus=$batchImageStatus,")
        append("imageIdOverride=$imageIdOverride,")
        append("imageKubernetesVersion=$imageKubernetesVersion,")
        append("imageType=$imageType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field folds in with multiplier 31 and a null field adds 0. With all four fields
        // null the hash is 0.
        var result = batchImageStatus?.hashCode() ?: 0
        result = 31 * result + (imageIdOverride?.hashCode() ?: 0)
        result = 31 * result + (imageKubernetesVersion?.hashCode() ?: 0)
        result = 31 * result + (imageType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // one.
        if (other == null || this::class != other::class) return false

        other as Ec2Configuration

        if (batchImageStatus != other.batchImageStatus) return false
        if (imageIdOverride != other.imageIdOverride) return false
        if (imageKubernetesVersion != other.imageKubernetesVersion) return false
        if (imageType != other.imageType) return false

        return true
    }

    /**
     * Only the fields set in the block change. For example, copy { imageType = "x" } keeps the
     * other three values from this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): Ec2Configuration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The current status of the AMI that's associated with this compute environment.
         */
        public var batchImageStatus: kotlin.String? = null

        /**
         * The AMI that overrides the image used by instances in this compute environment.
         */
        public var imageIdOverride: kotlin.String? = null

        /**
         * The Kubernetes version of the AMI specified in `imageIdOverride`.
         */
        public var imageKubernetesVersion: kotlin.String? = null

        /**
         * The image type to match with the instance type to select an AMI.
         */
        public var imageType: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: Ec2Configuration) : this() {
            // Every field must be copied here. A field added to the class also needs updating in
            // equals, hashCode and toString, or copies and comparisons will silently drop it.
            this.batchImageStatus = x.batchImageStatus
            this.imageIdOverride = x.imageIdOverride
            this.imageKubernetesVersion = x.imageKubernetesVersion
            this.imageType = x.imageType
        }

        @kotlin.PublishedApi
        internal fun build(): Ec2Configuration = Ec2Configuration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
