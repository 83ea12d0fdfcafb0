/*
 * Two named objects, Enabled and Disabled, stand for "ENABLED" and "DISABLED", and fromValue
 * returns SdkUnknown for anything else. For example, "enabled" becomes SdkUnknown("enabled")
 * because the case must match.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class JqState {
    public abstract val value: kotlin.String

    public object Enabled : JqState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : JqState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JqState()

    public companion object {
        public fun fromValue(value: kotlin.String): JqState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
