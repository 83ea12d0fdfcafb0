/*
 * Holds per-run replacements for a container's command, environment, instance type and resource
 * requirements. Each is optional and set through the builder lambda.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContainerOverrides private constructor(builder: Builder) {
    /**
     * Null and an empty list are distinct values: null means not set, while emptyList() is kept as
     * an empty list.
     */
    public val command: List<kotlin.String>? = builder.command
    /**
     * Keeps the KeyValuePair entries in their given order; duplicate keys are neither merged nor
     * rejected.
     */
    public val environment: List<KeyValuePair>? = builder.environment
    public val instanceType: kotlin.String? = builder.instanceType
    public val resourceRequirements: List<ResourceRequirement>? = builder.resourceRequirements

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerOverrides = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var command: List<kotlin.String>? = null
        public var environment: List<KeyValuePair>? = null
        public var instanceType: kotlin.String? = null
        public var resourceRequirements: List<ResourceRequirement>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerOverrides = ContainerOverrides(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
