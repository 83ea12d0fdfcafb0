/*
 * Defines the client-side error raised through BatchException. A builder collects an optional
 * message, build passes it to the base constructor, and the init block tags the new instance's
 * error metadata.
 */
package aws.sdk.kotlin.services.batch.model

/**
 * These errors are usually caused by a client action, such as naming a resource that isn't valid.
 */
public class ClientException private constructor(builder: Builder) : BatchException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ClientException = Builder().apply(block).build()
    }

    /**
     * Runs on every construction, so each instance reports the Client error type in
     * sdkErrorMetadata no matter how it was built.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ClientException = ClientException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
