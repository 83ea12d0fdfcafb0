/*
 * Turns a status string into one of six singleton objects or into an SdkUnknown wrapper. Each
 * instance gives its string back through value, so reading a status and writing it back returns
 * the same text.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class CeStatus {
    public abstract val value: kotlin.String

    public object Creating : CeStatus() {
        override val value: kotlin.String = "CREATING"
    }

    public object Updating : CeStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public object Deleting : CeStatus() {
        override val value: kotlin.String = "DELETING"
    }

    public object Deleted : CeStatus() {
        override val value: kotlin.String = "DELETED"
    }

    public object Valid : CeStatus() {
        override val value: kotlin.String = "VALID"
    }

    public object Invalid : CeStatus() {
        override val value: kotlin.String = "INVALID"
    }

    /**
     * It is a data class, so two unknown statuses with the same text are equal, while the
     * singletons match by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CeStatus()

    public companion object {
        /**
         * The match is exact and case-sensitive, so a lowercase string such as "valid" falls to
         * the else branch.
         */
        public fun fromValue(value: kotlin.String): CeStatus = when (value) {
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
