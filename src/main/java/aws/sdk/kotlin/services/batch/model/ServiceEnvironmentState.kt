/*
 * Maps "ENABLED" and "DISABLED" to singleton objects and keeps any other string in SdkUnknown, so
 * parsing a string into this type never fails.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ServiceEnvironmentState {
    public abstract val value: kotlin.String

    public object Enabled : ServiceEnvironmentState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : ServiceEnvironmentState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServiceEnvironmentState()

    public companion object {
        /**
         * Example: fromValue("ENABLED") returns Enabled, while fromValue("Enabled") falls to the
         * else branch and returns SdkUnknown("Enabled").
         */
        public fun fromValue(value: kotlin.String): ServiceEnvironmentState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
