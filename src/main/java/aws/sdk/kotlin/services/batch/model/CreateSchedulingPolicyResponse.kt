/*
 * Returns the ARN and name of a created scheduling policy as nullable strings, gathered through
 * the builder lambda and fixed once built.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateSchedulingPolicyResponse private constructor(builder: Builder) {
    /**
     * This property is named arn rather than schedulingPolicyArn, and it is read from the builder
     * field of the same name.
     */
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSchedulingPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSchedulingPolicyResponse = CreateSchedulingPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
