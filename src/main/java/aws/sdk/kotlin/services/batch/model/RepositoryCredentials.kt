/*
 * Wraps one optional credentials-parameter string in an immutable object. The companion invoke
 * runs the caller's block on a new Builder, and build() passes that builder to the private
 * constructor, which reads the field once.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RepositoryCredentials private constructor(builder: Builder) {
    public val credentialsParameter: kotlin.String? = builder.credentialsParameter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RepositoryCredentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var credentialsParameter: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RepositoryCredentials = RepositoryCredentials(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
