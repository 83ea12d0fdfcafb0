/*
 * Turns platform capability strings into the singleton objects Ec2 and Fargate, and wraps any
 * other string in SdkUnknown so the raw text is kept.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class PlatformCapability {
    public abstract val value: kotlin.String

    public object Ec2 : PlatformCapability() {
        override val value: kotlin.String = "EC2"
    }

    public object Fargate : PlatformCapability() {
        override val value: kotlin.String = "FARGATE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PlatformCapability()

    public companion object {
        /**
         * An exact match is needed: "FARGATE" gives Fargate, while "Fargate" gives
         * SdkUnknown("Fargate").
         */
        public fun fromValue(value: kotlin.String): PlatformCapability = when (value) {
            "EC2" -> Ec2
            "FARGATE" -> Fargate
            else -> SdkUnknown(value)
        }
    }
}
