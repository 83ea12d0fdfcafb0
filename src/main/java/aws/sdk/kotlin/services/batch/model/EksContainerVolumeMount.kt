/*
 * Holds a mountPath, a name and a readOnly flag, all optional, set on a Builder in the companion
 * invoke block and read into vals when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksContainerVolumeMount private constructor(builder: Builder) {
    public val mountPath: kotlin.String? = builder.mountPath
    public val name: kotlin.String? = builder.name
    /**
     * Nullable Boolean, so an unset readOnly is null rather than false.
     */
    public val readOnly: kotlin.Boolean? = builder.readOnly

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksContainerVolumeMount = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mountPath: kotlin.String? = null
        public var name: kotlin.String? = null
        public var readOnly: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksContainerVolumeMount = EksContainerVolumeMount(this)

        /**
         * Returns this builder as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
