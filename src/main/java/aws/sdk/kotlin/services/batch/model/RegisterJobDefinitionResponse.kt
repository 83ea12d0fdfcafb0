/*
 * Holds the result of registering a job definition: its ARN, name and revision number. The
 * companion invoke fills a Builder through its block, and build reads the three values into vals.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterJobDefinitionResponse private constructor(builder: Builder) {
    public val jobDefinitionArn: kotlin.String? = builder.jobDefinitionArn
    public val jobDefinitionName: kotlin.String? = builder.jobDefinitionName
    /**
     * An Int that stays null if the block does not set it.
     */
    public val revision: kotlin.Int? = builder.revision

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterJobDefinitionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobDefinitionArn: kotlin.String? = null
        public var jobDefinitionName: kotlin.String? = null
        public var revision: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterJobDefinitionResponse = RegisterJobDefinitionResponse(this)

        /**
         * Returns the same builder with no changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
