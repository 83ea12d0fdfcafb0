/*
 * Holds an optional list of EcsTaskProperties; the companion invoke runs the caller's block on a
 * new Builder and build reads the list into the immutable property.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsProperties private constructor(builder: Builder) {
    public val taskProperties: List<EcsTaskProperties>? = builder.taskProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcsProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var taskProperties: List<EcsTaskProperties>? = null

        @PublishedApi
        internal constructor()

        /**
         * Only way to reach the private constructor.
         */
        @PublishedApi
        internal fun build(): EcsProperties = EcsProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
