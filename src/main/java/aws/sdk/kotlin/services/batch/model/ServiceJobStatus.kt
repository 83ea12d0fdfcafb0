/*
 * Turns a status string into one of seven singleton objects: SUBMITTED, PENDING, RUNNABLE,
 * STARTING, RUNNING, SUCCEEDED or FAILED. Any other string is kept in SdkUnknown, so value returns
 * the input unchanged.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class ServiceJobStatus {
    public abstract val value: kotlin.String

    public object Submitted : ServiceJobStatus() {
        override val value: kotlin.String = "SUBMITTED"
    }

    public object Pending : ServiceJobStatus() {
        override val value: kotlin.String = "PENDING"
    }

    public object Runnable : ServiceJobStatus() {
        override val value: kotlin.String = "RUNNABLE"
    }

    public object Starting : ServiceJobStatus() {
        override val value: kotlin.String = "STARTING"
    }

    public object Running : ServiceJobStatus() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Succeeded : ServiceJobStatus() {
        override val value: kotlin.String = "SUCCEEDED"
    }

    public object Failed : ServiceJobStatus() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * SdkUnknown is a data class and compares by its string, so two SdkUnknown("QUEUED") instances
     * are equal. A when expression over ServiceJobStatus needs a branch for SdkUnknown, or an else
     * branch, to be exhaustive.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ServiceJobStatus()

    public companion object {
        /**
         * Example: fromValue("RUNNING") returns the Running object. fromValue(" RUNNING"), with a
         * leading space, returns SdkUnknown(" RUNNING") because the input is not trimmed.
         */
        public fun fromValue(value: kotlin.String): ServiceJobStatus = when (value) {
            "SUBMITTED" -> Submitted
            "PENDING" -> Pending
            "RUNNABLE" -> Runnable
            "STARTING" -> Starting
            "RUNNING" -> Running
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
