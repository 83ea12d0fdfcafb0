/*
 * Holds one storage size for managed instances as a nullable Int. It is set inside the companion
 * invoke block and read into the built object.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedInstancesStorageConfiguration private constructor(builder: Builder) {
    public val storageSizeGib: kotlin.Int? = builder.storageSizeGib

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedInstancesStorageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when unset; nothing here checks whether a value set by the caller is negative or
         * zero.
         */
        public var storageSizeGib: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedInstancesStorageConfiguration = ManagedInstancesStorageConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
