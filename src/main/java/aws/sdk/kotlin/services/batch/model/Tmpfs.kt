/*
 * Holds a container path and an integer size as immutable optional values built through the
 * Builder DSL and read once by the private constructor.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tmpfs private constructor(builder: Builder) {
    public val containerPath: kotlin.String? = builder.containerPath
    /**
     * size is an Int? with no unit conversion or bounds check, so 0 or a negative number is stored
     * as given.
     */
    public val size: kotlin.Int? = builder.size

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tmpfs = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerPath: kotlin.String? = null
        public var size: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tmpfs = Tmpfs(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
