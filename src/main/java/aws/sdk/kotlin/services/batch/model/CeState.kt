/*
 * Maps the text states ENABLED and DISABLED to singleton objects. fromValue wraps any other string
 * in SdkUnknown so the raw text survives, and it compares case-sensitively, so
 * fromValue("enabled") gives SdkUnknown("enabled").
 */
package aws.sdk.kotlin.services.batch.model

public sealed class CeState {
    public abstract val value: kotlin.String

    public object Enabled : CeState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : CeState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CeState()

    public companion object {
        public fun fromValue(value: kotlin.String): CeState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
