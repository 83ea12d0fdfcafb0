/*
 * Recognises exactly one string as a named case and maps it to a singleton. Every other string is
 * kept in SdkUnknown with its value unchanged.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ServiceJobType {
    public abstract val value: kotlin.String

    public object SagemakerTraining : ServiceJobType() {
        override val value: kotlin.String = "SAGEMAKER_TRAINING"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceJobType()

    public companion object {
        /**
         * The match is case-sensitive, so the same word in lower case returns SdkUnknown rather
         * than SagemakerTraining.
         */
        public fun fromValue(value: kotlin.String): ServiceJobType = when (value) {
            "SAGEMAKER_TRAINING" -> SagemakerTraining
            else -> SdkUnknown(value)
        }
    }
}
