/*
 * Holds one environment variable as an immutable name/value pair that is built through the nested
 * mutable Builder. The companion invoke runs a configuration block on a fresh Builder, and build()
 * reads both fields from it. copy seeds a Builder from an existing instance, so the block changes
 * only the fields it sets. Equality, hashing and toString all cover both fields, and a null field
 * counts as a value of its own.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that represents an environment variable.
 *
 * @param name The name of the environment variable.
 * @param value The value of the environment variable.
 */
public class EksContainerEnvironmentVariable private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EksContainerEnvironmentVariable = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EksContainerEnvironmentVariable(")
        append("name=$name,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
// A null field hashes as 0. For example, a null name and a value whose hash is 7 give 31 * 0 + 7 =
// 7.
result = 31 * result + (value?.hashCode() ?: 0)
return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes returns false for null and for any other type before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        other as EksContainerEnvironmentVariable

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EksContainerEnvironmentVariable {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EksContainerEnvironmentVariable) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): EksContainerEnvironmentVariable = EksContainerEnvironmentVariable(this)

        /**
         * This returns the same builder untouched, so no field is adjusted before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
