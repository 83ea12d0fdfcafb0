/*
 * Pairs a log driver name with a string-to-string map of options. Callers set both inside the
 * companion invoke block, and build stores them in read-only vals. Either value may be left null.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogConfiguration private constructor(builder: Builder) {
    public val logDriver: kotlin.String? = builder.logDriver
    public val options: Map<kotlin.String, kotlin.String>? = builder.options

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LogConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Kept as a plain string, so this class does not restrict which driver names are accepted.
         */
        public var logDriver: kotlin.String? = null
        public var options: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LogConfiguration = LogConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
