/*
 * Holds the ARN, id and name returned for a submitted job. Each is optional and is read once from
 * the Builder when build() runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SubmitJobResponse private constructor(builder: Builder) {
    public val jobArn: kotlin.String? = builder.jobArn
    public val jobId: kotlin.String? = builder.jobId
    public val jobName: kotlin.String? = builder.jobName

    public companion object {
        /**
         * This class has the same fields as SubmitServiceJobResponse, but the two are separate
         * classes, and neither can be used in place of the other.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SubmitJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobArn: kotlin.String? = null
        public var jobId: kotlin.String? = null
        public var jobName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubmitJobResponse = SubmitJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
