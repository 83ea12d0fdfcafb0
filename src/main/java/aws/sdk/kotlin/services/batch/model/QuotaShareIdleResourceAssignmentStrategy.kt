package aws.sdk.kotlin.services.batch.model

public sealed class QuotaShareIdleResourceAssignmentStrategy {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : QuotaShareIdleResourceAssignmentStrategy()

    public companion object {
        public fun fromValue(value: kotlin.String): QuotaShareIdleResourceAssignmentStrategy = when (value) {
            else -> SdkUnknown(value)
        }
    }
}
