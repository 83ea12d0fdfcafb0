/*
 * Models a status as one of seven named singleton objects, plus SdkUnknown for any other string.
 * Each object's value is its constant string, and fromValue reverses that mapping.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class JobStatus {
    public abstract val value: kotlin.String

    public object Submitted : JobStatus() {
        override val value: kotlin.String = "SUBMITTED"
    }

    public object Pending : JobStatus() {
        override val value: kotlin.String = "PENDING"
    }

    public object Runnable : JobStatus() {
        override val value: kotlin.String = "RUNNABLE"
    }

    public object Starting : JobStatus() {
        override val value: kotlin.String = "STARTING"
    }

    public object Running : JobStatus() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Succeeded : JobStatus() {
        override val value: kotlin.String = "SUCCEEDED"
    }

    public object Failed : JobStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JobStatus()

    public companion object {
        /**
         * The when compares literal strings and falls through to SdkUnknown otherwise. For
         * example, fromValue("RUNNING") returns the Running object, while fromValue("Running")
         * returns SdkUnknown("Running") because the match is case-sensitive.
         */
        public fun fromValue(value: kotlin.String): JobStatus = when (value) {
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
