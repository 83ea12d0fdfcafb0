/*
 * Represents six known strings as singleton objects, with SdkUnknown for all others. Because the
 * class is sealed, an exhaustive when over JqStatus must include an SdkUnknown branch.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class JqStatus {
    public abstract val value: kotlin.String

    public object Creating : JqStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public object Updating : JqStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public object Deleting : JqStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public object Deleted : JqStatus() {
        override val value: kotlin.String = "DELETED"
    }

    public object Valid : JqStatus() {
        override val value: kotlin.String = "VALID"
    }

    public object Invalid : JqStatus() {
        override val value: kotlin.String = "INVALID"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JqStatus()

    public companion object {
        /**
         * Six literals map to their objects. Any other input, such as "ACTIVE", becomes
         * SdkUnknown("ACTIVE"), whose value is that same string.
         */
        public fun fromValue(value: kotlin.String): JqStatus = when (value) {
            "CREATING" -> Creating
            "UPDATING" -> Updating
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            "VALID" -> Valid
            "INVALID" -> Invalid
            else -> SdkUnknown(value)
        }
    }
}
