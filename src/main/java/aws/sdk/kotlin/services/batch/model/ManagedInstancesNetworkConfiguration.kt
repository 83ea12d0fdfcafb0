/*
 * Lists the security group and subnet identifiers for managed instances as two nullable string
 * lists. They are set inside the companion invoke block and read once into vals when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedInstancesNetworkConfiguration private constructor(builder: Builder) {
    public val securityGroups: List<kotlin.String>? = builder.securityGroups
    public val subnets: List<kotlin.String>? = builder.subnets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedInstancesNetworkConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null and an empty list are distinct values here; nothing converts one into the other.
         */
        public var securityGroups: List<kotlin.String>? = null
        public var subnets: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedInstancesNetworkConfiguration = ManagedInstancesNetworkConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
