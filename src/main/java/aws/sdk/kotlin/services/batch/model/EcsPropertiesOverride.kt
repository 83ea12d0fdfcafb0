/*
 * Holds an optional list of TaskPropertiesOverride, set through a Builder in the companion invoke
 * block and read into a val by build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsPropertiesOverride private constructor(builder: Builder) {
    public val taskProperties: List<TaskPropertiesOverride>? = builder.taskProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcsPropertiesOverride = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var taskProperties: List<TaskPropertiesOverride>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsPropertiesOverride = EcsPropertiesOverride(this)

        /**
         * Returns this builder with taskProperties untouched, including when it is null or empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
