/*
 * Maps EC2, SPOT, FARGATE and FARGATE_SPOT to singleton objects, while SdkUnknown holds any other
 * string.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class CrType {
    public abstract val value: kotlin.String

    public object Ec2 : CrType() {
        override val value: kotlin.String = "EC2"
    }

    public object Spot : CrType() {
        override val value: kotlin.String = "SPOT"
    }

    public object Fargate : CrType() {
        override val value: kotlin.String = "FARGATE"
    }

    public object FargateSpot : CrType() {
        override val value: kotlin.String = "FARGATE_SPOT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CrType()

    public companion object {
        /**
         * Matching is exact, so "FARGATE_SPOT" yields FargateSpot but "Fargate" yields
         * SdkUnknown("Fargate"); an exhaustive when over CrType needs an SdkUnknown branch.
         */
        public fun fromValue(value: kotlin.String): CrType = when (value) {
            "EC2" -> Ec2
            "SPOT" -> Spot
            "FARGATE" -> Fargate
            "FARGATE_SPOT" -> FargateSpot
            else -> SdkUnknown(value)
        }
    }
}
