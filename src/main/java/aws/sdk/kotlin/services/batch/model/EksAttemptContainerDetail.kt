/*
 * Records a container's name, exitCode and reason, each optional, assembled by applying the
 * caller's block to a fresh Builder through invoke and calling build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksAttemptContainerDetail private constructor(builder: Builder) {
    public val exitCode: kotlin.Int? = builder.exitCode
    public val name: kotlin.String? = builder.name
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksAttemptContainerDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Nullable, so an unset exitCode stays null and is not confused with an exit code of 0.
         */
        public var exitCode: kotlin.Int? = null
        public var name: kotlin.String? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksAttemptContainerDetail = EksAttemptContainerDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
