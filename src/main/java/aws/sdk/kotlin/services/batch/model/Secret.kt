package aws.sdk.kotlin.services.batch.model

/**
 * An object that represents the secret to expose to your container.
 * @param name
 * The name of the secret.
 * @param valueFrom
 * The secret to expose to the container.
 */
public class Secret private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val valueFrom: kotlin.String? = builder.valueFrom

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Secret = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Secret(")
        append("name=$name,")
        append("valueFrom=$valueFrom")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Order matters. With name null and valueFrom hashing to h, the result is 31 * 0 + h = h;
        // swapping the fields changes the hash.
        result = 31 * result + (valueFrom?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match. Equality also needs both name and valueFrom to match, nulls included.
        if (other == null || this::class != other::class) return false

        other as Secret

        if (name != other.name) return false
        if (valueFrom != other.valueFrom) return false

        return true
    }

    /**
     * Create a modified copy of this instance. Use the fluent builder to specify which properties should change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Secret = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var valueFrom: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: Secret) : this() {
            this.name = x.name
            this.valueFrom = x.valueFrom
        }

        @kotlin.PublishedApi
        internal fun build(): Secret = Secret(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
