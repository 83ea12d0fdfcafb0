/*
 * Bundles two optional update settings, a job execution timeout in minutes and a flag for
 * terminating jobs on update. They are set through the Builder block and read once at
 * construction.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePolicy private constructor(builder: Builder) {
    /**
     * The type is Long rather than Int, so values above Int.MAX_VALUE fit. A null here means the
     * builder never set the value.
     */
    public val jobExecutionTimeoutMinutes: kotlin.Long? = builder.jobExecutionTimeoutMinutes
    public val terminateJobsOnUpdate: kotlin.Boolean? = builder.terminateJobsOnUpdate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobExecutionTimeoutMinutes: kotlin.Long? = null
        public var terminateJobsOnUpdate: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdatePolicy = UpdatePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
