/*
 * Wraps an optional list of TaskContainerOverrides in an immutable object built through the
 * Builder DSL.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskPropertiesOverride private constructor(builder: Builder) {
    /**
     * The list is kept as the same reference and in the given order, and null and an empty list
     * stay distinct.
     */
    public val containers: List<TaskContainerOverrides>? = builder.containers

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TaskPropertiesOverride = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containers: List<TaskContainerOverrides>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TaskPropertiesOverride = TaskPropertiesOverride(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
