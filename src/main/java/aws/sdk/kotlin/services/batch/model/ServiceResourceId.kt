/*
 * Pairs a ServiceResourceIdName with a string value, both optional, in an immutable object built
 * through the Builder DSL.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServiceResourceId private constructor(builder: Builder) {
    /**
     * name is a sealed type, so an unrecognised string parsed with fromValue appears as
     * SdkUnknown. Nothing here checks that value fits the chosen name.
     */
    public val name: ServiceResourceIdName? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceResourceId = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: ServiceResourceIdName? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceResourceId = ServiceResourceId(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
