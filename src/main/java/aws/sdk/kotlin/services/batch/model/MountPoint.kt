/*
 * Links a source volume to a path inside the container, with an optional read-only flag. The
 * companion invoke fills a Builder through its block, and build copies the three values into vals.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MountPoint private constructor(builder: Builder) {
    public val containerPath: kotlin.String? = builder.containerPath
    public val readOnly: kotlin.Boolean? = builder.readOnly
    public val sourceVolume: kotlin.String? = builder.sourceVolume

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MountPoint = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerPath: kotlin.String? = null
        /**
         * A nullable Boolean, so it has three states: true, false, or null when not set.
         */
        public var readOnly: kotlin.Boolean? = null
        public var sourceVolume: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MountPoint = MountPoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
