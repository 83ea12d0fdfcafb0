/*
 * Groups an optional name with four optional nested objects into an immutable value built through
 * invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksVolume private constructor(builder: Builder) {
    /**
     * Nothing here limits how many of the four nested objects are set, so build accepts any mix,
     * from none to all four.
     */
    public val emptyDir: EksEmptyDir? = builder.emptyDir
    public val hostPath: EksHostPath? = builder.hostPath
    public val name: kotlin.String? = builder.name
    public val persistentVolumeClaim: EksPersistentVolumeClaim? = builder.persistentVolumeClaim
    public val secret: EksSecret? = builder.secret

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksVolume = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var emptyDir: EksEmptyDir? = null
        public var hostPath: EksHostPath? = null
        public var name: kotlin.String? = null
        public var persistentVolumeClaim: EksPersistentVolumeClaim? = null
        public var secret: EksSecret? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksVolume = EksVolume(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
