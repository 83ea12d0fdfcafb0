/*
 * Gathers a list of EksAttemptContainerDetail, nodeName and podName strings, a statusReason, and
 * startedAt and stoppedAt stored as Long values. The fields are set on a Builder inside the invoke
 * block and read once into vals by build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksAttemptDetail private constructor(builder: Builder) {
    public val containers: List<EksAttemptContainerDetail>? = builder.containers
    public val nodeName: kotlin.String? = builder.nodeName
    public val podName: kotlin.String? = builder.podName
    /**
     * No ordering between startedAt and stoppedAt is checked; either may be null independently of
     * the other.
     */
    public val startedAt: kotlin.Long? = builder.startedAt
    public val statusReason: kotlin.String? = builder.statusReason
    public val stoppedAt: kotlin.Long? = builder.stoppedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksAttemptDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containers: List<EksAttemptContainerDetail>? = null
        public var nodeName: kotlin.String? = null
        public var podName: kotlin.String? = null
        public var startedAt: kotlin.Long? = null
        public var statusReason: kotlin.String? = null
        public var stoppedAt: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksAttemptDetail = EksAttemptDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
