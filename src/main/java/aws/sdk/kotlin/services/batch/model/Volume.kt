/*
 * Describes one volume by name, together with an optional host, an EFS volume configuration and an
 * S3 files volume configuration. All four are nullable and are copied from the Builder at
 * construction. Nothing enforces which combination of configurations is set.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Volume private constructor(builder: Builder) {
    public val efsVolumeConfiguration: EfsVolumeConfiguration? = builder.efsVolumeConfiguration
    public val host: Host? = builder.host
    public val name: kotlin.String? = builder.name
    public val s3FilesVolumeConfiguration: S3FilesVolumeConfiguration? = builder.s3FilesVolumeConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Volume = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Setting more than one configuration is not rejected here. The builder stores whatever it
         * is given, and build passes it through unchanged.
         */
        public var efsVolumeConfiguration: EfsVolumeConfiguration? = null
        public var host: Host? = null
        public var name: kotlin.String? = null
        public var s3FilesVolumeConfiguration: S3FilesVolumeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Volume = Volume(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
