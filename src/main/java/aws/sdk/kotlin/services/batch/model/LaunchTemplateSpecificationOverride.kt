/*
 * Holds the same id, name, version and UserdataType fields as LaunchTemplateSpecification, plus a
 * list of strings. All of them are optional, and the object is built through invoke and Builder.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LaunchTemplateSpecificationOverride private constructor(builder: Builder) {
    public val launchTemplateId: kotlin.String? = builder.launchTemplateId
    public val launchTemplateName: kotlin.String? = builder.launchTemplateName
    /**
     * targetInstanceTypes is the one property that LaunchTemplateSpecification lacks. It is a
     * nullable List<String> stored by reference.
     */
    public val targetInstanceTypes: List<kotlin.String>? = builder.targetInstanceTypes
    /**
     * This field uses the same UserdataType sealed type as
     * LaunchTemplateSpecification.userdataType.
     */
    public val userdataType: UserdataType? = builder.userdataType
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchTemplateSpecificationOverride = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var launchTemplateId: kotlin.String? = null
        public var launchTemplateName: kotlin.String? = null
        public var targetInstanceTypes: List<kotlin.String>? = null
        public var userdataType: UserdataType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LaunchTemplateSpecificationOverride = LaunchTemplateSpecificationOverride(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
