/*
 * Maps "RETRY" and "EXIT" to singleton objects and wraps any other string in SdkUnknown. Its cases
 * carry the same strings as RetryAction but belong to a separate sealed hierarchy, so
 * ServiceJobRetryAction.Retry never equals RetryAction.Retry.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ServiceJobRetryAction {
    public abstract val value: kotlin.String

    public object Retry : ServiceJobRetryAction() {
        override val value: kotlin.String = "RETRY"
    }

    public object Exit : ServiceJobRetryAction() {
        override val value: kotlin.String = "EXIT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceJobRetryAction()

    public companion object {
        /**
         * The match is exact and case-sensitive: "EXIT" gives Exit, and "exit" gives
         * SdkUnknown("exit").
         */
        public fun fromValue(value: kotlin.String): ServiceJobRetryAction = when (value) {
            "RETRY" -> Retry
            "EXIT" -> Exit
            else -> SdkUnknown(value)
        }
    }
}
