/*
 * Maps the service's orchestration type strings to typed values, and keeps any other string as
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class OrchestrationType {
    public abstract val value: kotlin.String

    public object Ecs : OrchestrationType() {
        override val value: kotlin.String = "ECS"
    }

    public object Eks : OrchestrationType() {
        override val value: kotlin.String = "EKS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OrchestrationType()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "ecs" becomes SdkUnknown("ecs") rather than
         * Ecs.
         */
        public fun fromValue(value: kotlin.String): OrchestrationType = when (value) {
            "ECS" -> Ecs
            "EKS" -> Eks
            else -> SdkUnknown(value)
        }
    }
}
