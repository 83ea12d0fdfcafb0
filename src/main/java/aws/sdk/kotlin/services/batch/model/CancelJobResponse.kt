/*
 * Represents an empty cancellation result: neither the class nor its builder has properties, so
 * every instance built through the companion invoke is field-less, and two instances are equal
 * only when they are the same object.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CancelJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CancelJobResponse = CancelJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
