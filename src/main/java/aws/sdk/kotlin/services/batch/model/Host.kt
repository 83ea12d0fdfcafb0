/*
 * Holds one optional string, sourcePath, in an immutable object built through the inline invoke
 * and Builder.build. The value is null unless the block sets it, and it is stored without any
 * check.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Host private constructor(builder: Builder) {
    public val sourcePath: kotlin.String? = builder.sourcePath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Host = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourcePath: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Host = Host(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
