/*
 * Converts quota share status strings into six singleton objects, and keeps any unmatched string
 * in SdkUnknown so it can still be read through value.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class QuotaShareStatus {
    public abstract val value: kotlin.String

    public object Creating : QuotaShareStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public object Updating : QuotaShareStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public object Deleting : QuotaShareStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public object Deleted : QuotaShareStatus() {
        override val value: kotlin.String = "DELETED"
    }

    public object Valid : QuotaShareStatus() {
        override val value: kotlin.String = "VALID"
    }

    public object Invalid : QuotaShareStatus() {
        override val value: kotlin.String = "INVALID"
    }

    /**
     * As a data class, two SdkUnknown values with the same text are equal. SdkUnknown("VALID")
     * built directly is still not equal to the Valid object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : QuotaShareStatus()

    public companion object {
        /**
         * Each branch compares the whole string exactly. For example, "DELETED" gives Deleted,
         * while "DELETE" falls through to SdkUnknown("DELETE").
         */
        public fun fromValue(value: kotlin.String): QuotaShareStatus = when (value) {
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
