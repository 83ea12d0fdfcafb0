/*
 * Holds one public IP assignment setting, typed as AssignPublicIp. It is set through the companion
 * invoke block and read into a val when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NetworkConfiguration private constructor(builder: Builder) {
    public val assignPublicIp: AssignPublicIp? = builder.assignPublicIp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null when unset; no default value is chosen here.
         */
        public var assignPublicIp: AssignPublicIp? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NetworkConfiguration = NetworkConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
