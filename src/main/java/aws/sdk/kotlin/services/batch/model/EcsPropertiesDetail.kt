/*
 * Wraps an optional list of EcsTaskDetails, configured on a Builder inside the invoke block and
 * fixed into a val when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EcsPropertiesDetail private constructor(builder: Builder) {
    public val taskProperties: List<EcsTaskDetails>? = builder.taskProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EcsPropertiesDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Starts null; assigning it again in the block replaces the earlier list rather than
         * appending.
         */
        public var taskProperties: List<EcsTaskDetails>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EcsPropertiesDetail = EcsPropertiesDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
