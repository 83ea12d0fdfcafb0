/*
 * Collects the optional changes for a service environment: capacity limits, the environment
 * identifier and its state. Each value is read once from the Builder that build passes to the
 * private constructor. No value is checked.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateServiceEnvironmentRequest private constructor(builder: Builder) {
    public val capacityLimits: List<CapacityLimit>? = builder.capacityLimits
    public val serviceEnvironment: kotlin.String? = builder.serviceEnvironment
    public val state: ServiceEnvironmentState? = builder.state

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateServiceEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Holds a reference to whatever list the caller assigns. It stays null when nothing is
         * assigned.
         */
        public var capacityLimits: List<CapacityLimit>? = null
        public var serviceEnvironment: kotlin.String? = null
        public var state: ServiceEnvironmentState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateServiceEnvironmentRequest = UpdateServiceEnvironmentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
