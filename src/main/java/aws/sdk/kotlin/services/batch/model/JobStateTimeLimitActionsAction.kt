/*
 * Represents the strings "CANCEL" and "TERMINATE" as singleton objects, with SdkUnknown covering
 * every other string.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class JobStateTimeLimitActionsAction {
    public abstract val value: kotlin.String

    public object Cancel : JobStateTimeLimitActionsAction() {
        override val value: kotlin.String = "CANCEL"
    }

    public object Terminate : JobStateTimeLimitActionsAction() {
        override val value: kotlin.String = "TERMINATE"
    }

    /**
     * SdkUnknown is a data class, so two instances wrapping the same string are equal under ==,
     * while Cancel and Terminate are each a single instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobStateTimeLimitActionsAction()

    public companion object {
        public fun fromValue(value: kotlin.String): JobStateTimeLimitActionsAction = when (value) {
            "CANCEL" -> Cancel
            "TERMINATE" -> Terminate
            else -> SdkUnknown(value)
        }
    }
}
