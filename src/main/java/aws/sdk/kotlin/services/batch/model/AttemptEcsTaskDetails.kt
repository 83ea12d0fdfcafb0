/*
 * Groups the containers of one task in an attempt with its container instance ARN and task ARN;
 * the containers list holds AttemptTaskContainerDetails and may be null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AttemptEcsTaskDetails private constructor(builder: Builder) {
    public val containerInstanceArn: kotlin.String? = builder.containerInstanceArn
    public val containers: List<AttemptTaskContainerDetails>? = builder.containers
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        /**
         * Only this DSL entry point builds instances, since the class constructor is private and
         * the Builder constructor is internal.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AttemptEcsTaskDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerInstanceArn: kotlin.String? = null
        public var containers: List<AttemptTaskContainerDetails>? = null
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttemptEcsTaskDetails = AttemptEcsTaskDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
