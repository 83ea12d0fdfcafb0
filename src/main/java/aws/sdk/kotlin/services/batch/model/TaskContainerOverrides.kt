package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The overrides that should be sent to a container.
 */
public class TaskContainerOverrides private constructor(builder: Builder) {
    /**
     * The command to send to the container that overrides the default command from the Docker image or the task
     * definition.
     */
    public val command: List<String>? = builder.command
    /**
     * The environment variables to send to the container. You can add new environment variables, which are added to the
     * container at launch, or you can override the existing environment variables from the Docker image or the task
     * definition.
     */
    public val environment: List<KeyValuePair>? = builder.environment
    /**
     * The name of the container that accepts the overrides.
     */
    public val name: String? = builder.name
    /**
     * The type and amount of a resource to assign to a container.
     */
    public val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TaskContainerOverrides = Builder().apply(block).build()
    }

    /**
     * A null field prints as "null", so an unset value shows up in the text.
     */
    override fun toString(): String = buildString {
        append("TaskContainerOverrides(")
        append("command=$command,")
        append("environment=$environment,")
        append("name=$name,")
        append("resourceRequirements=$resourceRequirements")
        append(")")
    }

    /**
     * Hashes exactly the four fields that equals compares, so equal objects hash alike. A null
     * field adds 0, so an all-null instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = command?.hashCode() ?: 0
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceRequirements?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class keeps equals symmetric. Null or any other type returns
        // false.
        if (other == null || this::class != other::class) return false

        other as TaskContainerOverrides

        if (command != other.command) return false
        if (environment != other.environment) return false
        if (name != other.name) return false
        if (resourceRequirements != other.resourceRequirements) return false

        return true
    }

    /**
     * Starts from this object's values, so the block changes only what it assigns. Lists are
     * assigned by reference, so the copy shares them with the original.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): TaskContainerOverrides = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The command to send to the container that overrides the default command from the Docker image or the task
         * definition.
         */
        public var command: List<String>? = null
        /**
         * The environment variables to send to the container. You can add new environment variables, which are added to the
         * container at launch, or you can override the existing environment variables from the Docker image or the task
         * definition.
         */
        public var environment: List<KeyValuePair>? = null
        /**
         * The name of the container that accepts the overrides.
         */
        public var name: String? = null
        /**
         * The type and amount of a resource to assign to a container.
         */
        public var resourceRequirements: List<ResourceRequirement>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: TaskContainerOverrides) : this() {
            this.command = x.command
            this.environment = x.environment
            this.name = x.name
            this.resourceRequirements = x.resourceRequirements
        }

        @PublishedApi
        internal fun build(): TaskContainerOverrides = TaskContainerOverrides(this)

        // Returns the builder unchanged. No field gets a fallback value here.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
