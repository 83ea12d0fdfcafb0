/*
 * Records one job attempt: an optional AttemptContainerDetail, a list of AttemptEcsTaskDetails,
 * start and stop values as Longs, and a status reason. The container results of an attempt are
 * reached by nesting from here.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AttemptDetail private constructor(builder: Builder) {
    public val container: AttemptContainerDetail? = builder.container
    public val startedAt: kotlin.Long? = builder.startedAt
    public val statusReason: kotlin.String? = builder.statusReason
    public val stoppedAt: kotlin.Long? = builder.stoppedAt
    public val taskProperties: List<AttemptEcsTaskDetails>? = builder.taskProperties

    public companion object {
        /**
         * Nested values are set as already-built objects, for example container =
         * AttemptContainerDetail { exitCode = 1 }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AttemptDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var container: AttemptContainerDetail? = null
        public var startedAt: kotlin.Long? = null
        public var statusReason: kotlin.String? = null
        public var stoppedAt: kotlin.Long? = null
        public var taskProperties: List<AttemptEcsTaskDetails>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AttemptDetail = AttemptDetail(this)

        /**
         * Leaves every field as set; nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
