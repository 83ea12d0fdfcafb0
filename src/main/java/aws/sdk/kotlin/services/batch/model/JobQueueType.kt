/*
 * Maps four known strings to singleton objects and wraps any other string in SdkUnknown. As a
 * result, fromValue never fails, and the result's value always equals the string passed in.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class JobQueueType {
    public abstract val value: kotlin.String

    public object Eks : JobQueueType() {
        override val value: kotlin.String = "EKS"
    }

    public object Ecs : JobQueueType() {
        override val value: kotlin.String = "ECS"
    }

    public object EcsFargate : JobQueueType() {
        override val value: kotlin.String = "ECS_FARGATE"
    }

    public object SagemakerTraining : JobQueueType() {
        override val value: kotlin.String = "SAGEMAKER_TRAINING"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JobQueueType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("ECS_FARGATE") gives EcsFargate, while
         * fromValue("ecs") gives SdkUnknown("ecs").
         */
        public fun fromValue(value: kotlin.String): JobQueueType = when (value) {
            "EKS" -> Eks
            "ECS" -> Ecs
            "ECS_FARGATE" -> EcsFargate
            "SAGEMAKER_TRAINING" -> SagemakerTraining
            else -> SdkUnknown(value)
        }
    }
}
