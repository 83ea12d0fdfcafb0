/*
 * Holds a container name and a condition string as an immutable dependency entry built through the
 * Builder DSL.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskContainerDependency private constructor(builder: Builder) {
    /**
     * condition is a plain string rather than a sealed type, so no fromValue mapping applies and
     * any text is kept as given.
     */
    public val condition: kotlin.String? = builder.condition
    public val containerName: kotlin.String? = builder.containerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TaskContainerDependency = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var condition: kotlin.String? = null
        public var containerName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TaskContainerDependency = TaskContainerDependency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
