/*
 * Represents the MANAGED and UNMANAGED types as singletons. fromValue returns one of them on an
 * exact match, and otherwise an SdkUnknown holding the given string, which value returns
 * unchanged.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class CeType {
    public abstract val value: kotlin.String

    public object Managed : CeType() {
        override val value: kotlin.String = "MANAGED"
    }

    public object Unmanaged : CeType() {
        override val value: kotlin.String = "UNMANAGED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CeType()

    public companion object {
        public fun fromValue(value: kotlin.String): CeType = when (value) {
            "MANAGED" -> Managed
            "UNMANAGED" -> Unmanaged
            else -> SdkUnknown(value)
        }
    }
}
