/*
 * Holds an optional list of TaskContainerProperties, filled in on a Builder through the companion
 * invoke and read into the immutable property by build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsTaskProperties private constructor(builder: Builder) {
    public val containers: List<TaskContainerProperties>? = builder.containers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcsTaskProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default; build and correctErrors do not replace a null list with an empty one.
         */
        public var containers: List<TaskContainerProperties>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsTaskProperties = EcsTaskProperties(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
