/*
 * Holds a quota share's idle resource assignment strategy. It is set through the companion invoke
 * block and read into a val when build runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QuotaSharePolicy private constructor(builder: Builder) {
    public val idleResourceAssignmentStrategy: QuotaShareIdleResourceAssignmentStrategy? = builder.idleResourceAssignmentStrategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): QuotaSharePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Any value built by QuotaShareIdleResourceAssignmentStrategy.fromValue arrives as
         * SdkUnknown, because that type has no other subclass.
         */
        public var idleResourceAssignmentStrategy: QuotaShareIdleResourceAssignmentStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QuotaSharePolicy = QuotaSharePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
