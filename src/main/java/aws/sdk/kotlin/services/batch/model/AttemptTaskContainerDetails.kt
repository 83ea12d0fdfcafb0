/*
 * Describes one named container within a task attempt: exit code, log stream name, network
 * interfaces and reason, with no ARN fields, unlike AttemptContainerDetail. All five values are
 * nullable and default to null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AttemptTaskContainerDetails private constructor(builder: Builder) {
    public val exitCode: kotlin.Int? = builder.exitCode
    public val logStreamName: kotlin.String? = builder.logStreamName
    public val name: kotlin.String? = builder.name
    public val networkInterfaces: List<NetworkInterface>? = builder.networkInterfaces
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AttemptTaskContainerDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exitCode: kotlin.Int? = null
        public var logStreamName: kotlin.String? = null
        public var name: kotlin.String? = null
        public var networkInterfaces: List<NetworkInterface>? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttemptTaskContainerDetails = AttemptTaskContainerDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
