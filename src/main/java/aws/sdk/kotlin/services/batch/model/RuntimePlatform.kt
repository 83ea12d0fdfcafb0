/*
 * Holds a CPU architecture and an operating-system family as immutable optional strings set
 * through the Builder DSL and read once when build() runs.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RuntimePlatform private constructor(builder: Builder) {
    /**
     * Both fields are plain strings rather than sealed types with fromValue, so any text, in any
     * letter case, passes through build() unchanged.
     */
    public val cpuArchitecture: kotlin.String? = builder.cpuArchitecture
    public val operatingSystemFamily: kotlin.String? = builder.operatingSystemFamily

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuntimePlatform = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cpuArchitecture: kotlin.String? = null
        public var operatingSystemFamily: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RuntimePlatform = RuntimePlatform(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
