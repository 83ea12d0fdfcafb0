/*
 * Pairs an integer order with a service environment identifier string. Both are optional and
 * cannot change after build().
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceEnvironmentOrder private constructor(builder: Builder) {
    /**
     * order is not checked here. Duplicate, zero or negative values across several
     * ServiceEnvironmentOrder objects are not rejected by this class.
     */
    public val order: kotlin.Int? = builder.order
    public val serviceEnvironment: kotlin.String? = builder.serviceEnvironment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceEnvironmentOrder = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var order: kotlin.Int? = null
        public var serviceEnvironment: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceEnvironmentOrder = ServiceEnvironmentOrder(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
