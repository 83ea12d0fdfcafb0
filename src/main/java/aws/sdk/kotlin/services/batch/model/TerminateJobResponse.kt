/*
 * Has no fields, so every instance is empty. TerminateJobResponse { } is enough to make one,
 * because build() reads nothing from the Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TerminateJobResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TerminateJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TerminateJobResponse = TerminateJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
