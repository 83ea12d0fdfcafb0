/*
 * Collects the optional values for updating a compute environment: its identifier,
 * computeResources, serviceRole, state, unmanagedvCpus and updatePolicy. The constructor reads
 * each value once from the Builder, so the built request keeps the values that were set when build
 * ran.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateComputeEnvironmentRequest private constructor(builder: Builder) {
    public val computeEnvironment: kotlin.String? = builder.computeEnvironment
    public val computeResources: ComputeResourceUpdate? = builder.computeResources
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val state: CeState? = builder.state
    public val unmanagedvCpus: kotlin.Int? = builder.unmanagedvCpus
    public val updatePolicy: UpdatePolicy? = builder.updatePolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateComputeEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeEnvironment: kotlin.String? = null
        public var computeResources: ComputeResourceUpdate? = null
        public var serviceRole: kotlin.String? = null
        public var state: CeState? = null
        public var unmanagedvCpus: kotlin.Int? = null
        public var updatePolicy: UpdatePolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateComputeEnvironmentRequest = UpdateComputeEnvironmentRequest(this)

        /**
         * This returns the builder unchanged, so no field gets a default here. A
         * computeEnvironment left null reaches build as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
