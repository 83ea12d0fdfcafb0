/*
 * Maps the strings "VCPU" and "MEMORY" to singleton objects and keeps any other string in
 * SdkUnknown. Every input string therefore yields a ResourceType whose value returns it unchanged.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object Vcpu : ResourceType() {
        override val value: kotlin.String = "VCPU"
    }

    public object Memory : ResourceType() {
        override val value: kotlin.String = "MEMORY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("MEMORY") returns the Memory object,
         * while fromValue("memory") returns SdkUnknown("memory").
         */
        public fun fromValue(value: kotlin.String): ResourceType = when (value) {
            "VCPU" -> Vcpu
            "MEMORY" -> Memory
            else -> SdkUnknown(value)
        }
    }
}
