/*
 * Groups four optional Boolean flags (allowPrivilegeEscalation, privileged,
 * readOnlyRootFilesystem, runAsNonRoot) and two Long values, runAsUser and runAsGroup; the caller
 * sets them on a Builder in the invoke block and build reads them into read-only properties.
 */
package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksContainerSecurityContext private constructor(builder: Builder) {
    /**
     * Each Boolean is nullable, so unset is kept apart from false.
     */
    public val allowPrivilegeEscalation: kotlin.Boolean? = builder.allowPrivilegeEscalation
    public val privileged: kotlin.Boolean? = builder.privileged
    public val readOnlyRootFilesystem: kotlin.Boolean? = builder.readOnlyRootFilesystem
    public val runAsGroup: kotlin.Long? = builder.runAsGroup
    /**
     * Not checked against runAsUser; both can be set independently, for example runAsNonRoot true
     * with runAsUser 0.
     */
    public val runAsNonRoot: kotlin.Boolean? = builder.runAsNonRoot
    public val runAsUser: kotlin.Long? = builder.runAsUser

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksContainerSecurityContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowPrivilegeEscalation: kotlin.Boolean? = null
        public var privileged: kotlin.Boolean? = null
        public var readOnlyRootFilesystem: kotlin.Boolean? = null
        public var runAsGroup: kotlin.Long? = null
        public var runAsNonRoot: kotlin.Boolean? = null
        public var runAsUser: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksContainerSecurityContext = EksContainerSecurityContext(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
