/*
 * Maps the strings "ENABLED" and "DISABLED" to singleton objects and keeps any other string as
 * SdkUnknown, so value always returns the original text.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class AssignPublicIp {
    public abstract val value: kotlin.String

    public object Enabled : AssignPublicIp() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : AssignPublicIp() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AssignPublicIp()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "enabled" gives SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): AssignPublicIp = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
