/*
 * Maps "RETRY" and "EXIT" to singleton objects and wraps any other string in SdkUnknown, so value
 * gives back the string that was passed to fromValue.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class RetryAction {
    public abstract val value: kotlin.String

    public object Retry : RetryAction() {
        override val value: kotlin.String = "RETRY"
    }

    public object Exit : RetryAction() {
        override val value: kotlin.String = "EXIT"
    }

    /**
     * SdkUnknown is a data class, so two SdkUnknown values with equal strings compare equal. An
     * SdkUnknown("EXIT") built directly is still not equal to Exit.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RetryAction()

    public companion object {
        public fun fromValue(value: kotlin.String): RetryAction = when (value) {
            "RETRY" -> Retry
            "EXIT" -> Exit
            else -> SdkUnknown(value)
        }
    }
}
