/*
 * Describes a task through optional containerInstanceArn and taskArn strings and a list of
 * TaskContainerDetails; all three are set on a Builder inside the invoke block and read into vals
 * when build passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsTaskDetails private constructor(builder: Builder) {
    public val containerInstanceArn: kotlin.String? = builder.containerInstanceArn
    /**
     * Null and an empty list are kept distinct.
     */
    public val containers: List<TaskContainerDetails>? = builder.containers
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcsTaskDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerInstanceArn: kotlin.String? = null
        public var containers: List<TaskContainerDetails>? = null
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsTaskDetails = EcsTaskDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
