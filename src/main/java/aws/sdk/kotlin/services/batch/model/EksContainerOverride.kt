package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

// Companion reference used by the resources DSL builder function.
private val awsSdkKotlinServicesBatchModelEksContainerResourceRequirementsDslBuilderRef = aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements

/**
 * Overrides for a container of a Kubernetes job.
 *
 * @param args The arguments to the entrypoint to pass into the container.
 * @param command The command to run inside the container.
 * @param env The environment variables to pass to the container.
 * @param image The image to use for the container.
 * @param name The name of the container.
 * @param resources The type and amount of resources to assign to the container.
 */
public class EksContainerOverride private constructor(builder: Builder) {
    public val args: List<kotlin.String>? = builder.args
    public val command: List<kotlin.String>? = builder.command
    public val env: List<aws.sdk.kotlin.services.batch.model.EksContainerEnvironmentVariable>? = builder.env
    public val image: kotlin.String? = builder.image
    public val name: kotlin.String? = builder.name
    public val resources: aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements? = builder.resources

    public companion object {
        /**
         * Every builder field starts as null, so an empty block yields an override with all fields
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EksContainerOverride = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("EksContainerOverride(")
        append("args=$args,")
        append("command=$command,")
        append("env=$env,")
        append("image=$image,")
        append("name=$name,")
        append("resources=$resources")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 before adding the next field's hash, with null
     * as 0. Reordering the fields changes the value.
     */
    override fun hashCode(): kotlin.Int {
        var result = args?.hashCode() ?: 0
result = 31 * result + (command?.hashCode() ?: 0)
result = 31 * result + (env?.hashCode() ?: 0)
result = 31 * result + (image?.hashCode() ?: 0)
result = 31 * result + (name?.hashCode() ?: 0)
result = 31 * result + (resources?.hashCode() ?: 0)
return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EksContainerOverride

        // Lists compare by element and position, so the same args in a different order make two
        // overrides unequal.
        if (args != other.args) return false
        if (command != other.command) return false
        if (env != other.env) return false
        if (image != other.image) return false
        if (name != other.name) return false
        if (resources != other.resources) return false

        return true
    }

    /**
     * The builder starts from this object's list and resources references. Only the fields
     * assigned in block differ in the result.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EksContainerOverride {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var args: List<kotlin.String>? = null
        public var command: List<kotlin.String>? = null
        public var env: List<aws.sdk.kotlin.services.batch.model.EksContainerEnvironmentVariable>? = null
        public var image: kotlin.String? = null
        public var name: kotlin.String? = null
        public var resources: aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: EksContainerOverride) : this() {
            this.args = x.args
            this.command = x.command
            this.env = x.env
            this.image = x.image
            this.name = x.name
            this.resources = x.resources
        }

        @PublishedApi
        internal fun build(): EksContainerOverride = EksContainerOverride(this)

        /**
         * Builds a new requirements object from block and replaces any earlier value. Existing
         * limits and requests are not merged in.
         */
        public fun resources(block: aws.sdk.kotlin.services.batch.model.EksContainerResourceRequirements.Builder.() -> kotlin.Unit) {
            this.resources = awsSdkKotlinServicesBatchModelEksContainerResourceRequirementsDslBuilderRef.invoke(block)
        }

        /**
         * No field is required, so the builder is returned without changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
