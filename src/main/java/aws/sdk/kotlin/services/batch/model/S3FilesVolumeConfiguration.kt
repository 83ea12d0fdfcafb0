/*
 * Describes a volume by access point ARN, file system ARN, root directory and transit encryption
 * port. Each is optional and is fixed once build() hands the Builder to the private constructor,
 * which reads every field a single time.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3FilesVolumeConfiguration private constructor(builder: Builder) {
    public val accessPointArn: kotlin.String? = builder.accessPointArn
    public val fileSystemArn: kotlin.String? = builder.fileSystemArn
    public val rootDirectory: kotlin.String? = builder.rootDirectory
    /**
     * The port is an Int? with no range check here. Null means it is not set, and a value such as
     * 0 or 70000 is stored exactly as given.
     */
    public val transitEncryptionPort: kotlin.Int? = builder.transitEncryptionPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3FilesVolumeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessPointArn: kotlin.String? = null
        public var fileSystemArn: kotlin.String? = null
        public var rootDirectory: kotlin.String? = null
        public var transitEncryptionPort: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3FilesVolumeConfiguration = S3FilesVolumeConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
