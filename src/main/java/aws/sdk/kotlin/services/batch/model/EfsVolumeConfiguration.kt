/*
 * Holds a fileSystemId, a rootDirectory and a transitEncryptionPort, all optional; the caller sets
 * them on a Builder in the invoke block and build reads each into a val.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EfsVolumeConfiguration private constructor(builder: Builder) {
    public val fileSystemId: kotlin.String? = builder.fileSystemId
    public val rootDirectory: kotlin.String? = builder.rootDirectory
    public val transitEncryptionPort: kotlin.Int? = builder.transitEncryptionPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EfsVolumeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fileSystemId: kotlin.String? = null
        public var rootDirectory: kotlin.String? = null
        /**
         * Nullable Int with no range check here, so any value, including zero or a negative one,
         * passes through build unchanged.
         */
        public var transitEncryptionPort: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EfsVolumeConfiguration = EfsVolumeConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
