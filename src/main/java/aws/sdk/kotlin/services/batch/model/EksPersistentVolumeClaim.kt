/*
 * Holds two optional values in an immutable object that can only be made through its Builder. The
 * companion invoke runs a configuration block on a new Builder, then build reads each builder
 * property once.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksPersistentVolumeClaim private constructor(builder: Builder) {
    public val claimName: kotlin.String? = builder.claimName
    public val readOnly: kotlin.Boolean? = builder.readOnly

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksPersistentVolumeClaim = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var claimName: kotlin.String? = null
        public var readOnly: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksPersistentVolumeClaim = EksPersistentVolumeClaim(this)

        /**
         * Returns this same builder with no property changed, so calling it before build has no
         * effect on the result.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
