/*
 * Only "RUNNABLE" maps to a named object, and fromValue wraps every other string in SdkUnknown. So
 * for any input s, fromValue(s).value equals s.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class JobStateTimeLimitActionsState {
    public abstract val value: kotlin.String

    public object Runnable : JobStateTimeLimitActionsState() {
        override val value: kotlin.String = "RUNNABLE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JobStateTimeLimitActionsState()

    public companion object {
        public fun fromValue(value: kotlin.String): JobStateTimeLimitActionsState = when (value) {
            "RUNNABLE" -> Runnable
            else -> SdkUnknown(value)
        }
    }
}
