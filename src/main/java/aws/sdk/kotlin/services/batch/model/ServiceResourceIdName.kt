/*
 * Maps the mixed-case string "TrainingJobArn" to a singleton and wraps any other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ServiceResourceIdName {
    public abstract val value: kotlin.String

    public object TrainingJobArn : ServiceResourceIdName() {
        override val value: kotlin.String = "TrainingJobArn"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceResourceIdName()

    public companion object {
        /**
         * Unlike the upper-case strings in the sibling sealed types, this match needs the exact
         * mixed case, so "TRAININGJOBARN" returns SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ServiceResourceIdName = when (value) {
            "TrainingJobArn" -> TrainingJobArn
            else -> SdkUnknown(value)
        }
    }
}
