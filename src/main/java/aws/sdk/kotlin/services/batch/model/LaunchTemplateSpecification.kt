/*
 * Holds an id, a name, a version, a UserdataType and a list of overrides, all optional, in an
 * immutable object. It is created only by invoke, which configures a Builder and then calls build.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LaunchTemplateSpecification private constructor(builder: Builder) {
    /**
     * launchTemplateId and launchTemplateName are independent nullable strings. build accepts
     * both, one or neither, with no check between them.
     */
    public val launchTemplateId: kotlin.String? = builder.launchTemplateId
    public val launchTemplateName: kotlin.String? = builder.launchTemplateName
    /**
     * Each LaunchTemplateSpecificationOverride carries the same id, name, userdataType and version
     * fields, plus targetInstanceTypes.
     */
    public val overrides: List<LaunchTemplateSpecificationOverride>? = builder.overrides
    public val userdataType: UserdataType? = builder.userdataType
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchTemplateSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var launchTemplateId: kotlin.String? = null
        public var launchTemplateName: kotlin.String? = null
        public var overrides: List<LaunchTemplateSpecificationOverride>? = null
        public var userdataType: UserdataType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LaunchTemplateSpecification = LaunchTemplateSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
