/*
 * Describes the container of one job attempt: container instance and task ARNs, exit code, log
 * stream name, network interfaces and a reason text. Each is nullable and stays null unless set in
 * the invoke DSL block.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AttemptContainerDetail private constructor(builder: Builder) {
    public val containerInstanceArn: kotlin.String? = builder.containerInstanceArn
    public val exitCode: kotlin.Int? = builder.exitCode
    public val logStreamName: kotlin.String? = builder.logStreamName
    public val networkInterfaces: List<NetworkInterface>? = builder.networkInterfaces
    public val reason: kotlin.String? = builder.reason
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        /**
         * Builder fields start at null, so AttemptContainerDetail { exitCode = 0 } gives exit code
         * 0 and null everywhere else.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AttemptContainerDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerInstanceArn: kotlin.String? = null
        public var exitCode: kotlin.Int? = null
        public var logStreamName: kotlin.String? = null
        public var networkInterfaces: List<NetworkInterface>? = null
        public var reason: kotlin.String? = null
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttemptContainerDetail = AttemptContainerDetail(this)

        /**
         * Returns the builder as is, without filling defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
