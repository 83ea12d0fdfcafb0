/*
 * Represents four allocation strategy strings as singleton objects and keeps any other string in
 * SdkUnknown. Because of this, a value read from text can be written back unchanged through value.
 */
package aws.sdk.kotlin.services.batch.model

public sealed class CrAllocationStrategy {
    public abstract val value: kotlin.String

    public object BestFit : CrAllocationStrategy() {
        override val value: kotlin.String = "BEST_FIT"
    }

    public object BestFitProgressive : CrAllocationStrategy() {
        override val value: kotlin.String = "BEST_FIT_PROGRESSIVE"
    }

    public object SpotCapacityOptimized : CrAllocationStrategy() {
        override val value: kotlin.String = "SPOT_CAPACITY_OPTIMIZED"
    }

    public object SpotPriceCapacityOptimized : CrAllocationStrategy() {
        override val value: kotlin.String = "SPOT_PRICE_CAPACITY_OPTIMIZED"
    }

    /**
     * Equality compares the held string, so SdkUnknown("X") == SdkUnknown("X") is true.
     */
    public data class SdkUnknown(override val value: kotlin.String) : CrAllocationStrategy()

    public companion object {
        /**
         * Matches the whole string case-sensitively, so "best_fit", or "BEST_FIT " with a trailing
         * space, becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): CrAllocationStrategy = when (value) {
            "BEST_FIT" -> BestFit
            "BEST_FIT_PROGRESSIVE" -> BestFitProgressive
            "SPOT_CAPACITY_OPTIMIZED" -> SpotCapacityOptimized
            "SPOT_PRICE_CAPACITY_OPTIMIZED" -> SpotPriceCapacityOptimized
            else -> SdkUnknown(value)
        }
    }
}
