/*
 * Maps the wire strings for user data types to two singleton objects. Any other string is kept in
 * SdkUnknown, so values this code does not list still round-trip through value.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class UserdataType {
    public abstract val value: kotlin.String

    public object EksBootstrapSh : UserdataType() {
        override val value: kotlin.String = "EKS_BOOTSTRAP_SH"
    }

    public object EksNodeadm : UserdataType() {
        override val value: kotlin.String = "EKS_NODEADM"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UserdataType()

    public companion object {
        /**
         * The match is exact and case-sensitive. For example, "EKS_NODEADM" gives EksNodeadm,
         * while "eks_nodeadm" gives SdkUnknown("eks_nodeadm"), whose value is the same lowercase
         * string.
         */
        public fun fromValue(value: kotlin.String): UserdataType = when (value) {
            "EKS_BOOTSTRAP_SH" -> EksBootstrapSh
            "EKS_NODEADM" -> EksNodeadm
            else -> SdkUnknown(value)
        }
    }
}
