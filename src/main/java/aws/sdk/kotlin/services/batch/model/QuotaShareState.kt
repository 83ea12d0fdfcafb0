/*
 * Maps the strings "ENABLED" and "DISABLED" to singleton objects, and keeps any other string as
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class QuotaShareState {
    public abstract val value: kotlin.String

    public object Enabled : QuotaShareState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : QuotaShareState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : QuotaShareState()

    public companion object {
        /**
         * Matching is case-sensitive, so "enabled" becomes SdkUnknown("enabled") instead of
         * Enabled.
         */
        public fun fromValue(value: kotlin.String): QuotaShareState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
