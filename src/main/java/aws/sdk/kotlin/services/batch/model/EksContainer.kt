/*
 * Describes a container by its image, name, imagePullPolicy, args, command, env, resources,
 * securityContext and volumeMounts, all nullable. Callers set these on a Builder inside the
 * companion invoke block; build passes the builder to the private constructor, which reads every
 * field once into a val, so later builder changes do not reach the result. resources and
 * securityContext hold whole objects of their own types, assigned as single values. The JvmName
 * annotation fixes the JVM class name for this file's top-level declarations.
 */
@file:JvmName("EksContainerKt")

package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EksContainer private constructor(builder: Builder) {
    /**
     * args and command are separate lists; neither is merged with the other here.
     */
    public val args: List<kotlin.String>? = builder.args
    public val command: List<kotlin.String>? = builder.command
    public val env: List<EksContainerEnvironmentVariable>? = builder.env
    public val image: kotlin.String? = builder.image
    public val imagePullPolicy: kotlin.String? = builder.imagePullPolicy
    public val name: kotlin.String? = builder.name
    public val resources: EksContainerResourceRequirements? = builder.resources
    public val securityContext: EksContainerSecurityContext? = builder.securityContext
    public val volumeMounts: List<EksContainerVolumeMount>? = builder.volumeMounts

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EksContainer = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var args: List<kotlin.String>? = null
        public var command: List<kotlin.String>? = null
        public var env: List<EksContainerEnvironmentVariable>? = null
        public var image: kotlin.String? = null
        /**
         * A plain String, so any value is accepted without checking.
         */
        public var imagePullPolicy: kotlin.String? = null
        public var name: kotlin.String? = null
        public var resources: EksContainerResourceRequirements? = null
        public var securityContext: EksContainerSecurityContext? = null
        public var volumeMounts: List<EksContainerVolumeMount>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksContainer = EksContainer(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the DSL builder functions.
private val awsSdkKotlinServicesBatchModelEksContainerResourceRequirementsDslBuilderRef = EksContainerResourceRequirements
/**
 * Top-level private values are visible only in this file, so the same name elsewhere in the
 * package does not clash.
 */
private val awsSdkKotlinServicesBatchModelEksContainerSecurityContextDslBuilderRef = EksContainerSecurityContext
