/*
 * Builds an immutable Batch server error from a mutable builder, either fresh through the
 * companion invoke or via copy, which seeds the builder with the current message before applying
 * changes. The init block tags every instance's error metadata as a server-side error. Equality,
 * hashing and the string form depend only on message.
 */
package aws.sdk.kotlin.services.batch.model

/**
 * These errors are usually caused by a server issue.
 */
public class ServerException private constructor(builder: Builder) : BatchException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerException = Builder().apply(block).build()
    }

    /**
     * Runs for every construction path, so copies carry the server tag too.
     */
    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    override fun toString(): kotlin.String = buildString {
        append("ServerException(")
        append("message=${message}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, consistent with equals treating two null messages as equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServerException

        if (message != other.message) return false

        return true
    }

    /**
     * Create a modified copy of this instance. Use the fluent builder to specify which properties should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ServerException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: ServerException) : this() {
            // Copy keeps this message unless the block overwrites it.
            this.message = x.message
        }

        @kotlin.PublishedApi
        internal fun build(): ServerException = ServerException(this)

        // Returns the builder unchanged; nothing is adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
