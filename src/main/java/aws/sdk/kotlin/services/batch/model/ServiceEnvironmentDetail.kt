/*
 * Reports one service environment: its ARN, its name, its state and a list of CapacityLimit
 * entries, all optional. The companion invoke builds an instance by running a block on a new
 * Builder and then calling build().
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceEnvironmentDetail private constructor(builder: Builder) {
    /**
     * capacityLimits keeps the list reference set on the builder, and null and an empty list stay
     * distinct.
     */
    public val capacityLimits: List<CapacityLimit>? = builder.capacityLimits
    public val serviceEnvironmentArn: kotlin.String? = builder.serviceEnvironmentArn
    public val serviceEnvironmentName: kotlin.String? = builder.serviceEnvironmentName
    /**
     * state is a ServiceEnvironmentState, so a string that fromValue does not recognise shows up
     * as ServiceEnvironmentState.SdkUnknown rather than as null.
     */
    public val state: ServiceEnvironmentState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceEnvironmentDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityLimits: List<CapacityLimit>? = null
        public var serviceEnvironmentArn: kotlin.String? = null
        public var serviceEnvironmentName: kotlin.String? = null
        public var state: ServiceEnvironmentState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceEnvironmentDetail = ServiceEnvironmentDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
