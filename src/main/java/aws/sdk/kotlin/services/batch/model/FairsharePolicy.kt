/*
 * Holds two optional Ints and an optional list of ShareAttributes in an immutable object. It is
 * created only by invoke followed by Builder.build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FairsharePolicy private constructor(builder: Builder) {
    public val computeReservation: kotlin.Int? = builder.computeReservation
    public val shareDecaySeconds: kotlin.Int? = builder.shareDecaySeconds
    /**
     * An empty list and a null list stay distinct, because build stores whichever reference the
     * builder holds.
     */
    public val shareDistribution: List<ShareAttributes>? = builder.shareDistribution

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FairsharePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeReservation: kotlin.Int? = null
        public var shareDecaySeconds: kotlin.Int? = null
        public var shareDistribution: List<ShareAttributes>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FairsharePolicy = FairsharePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
