package aws.sdk.kotlin.services.batch.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances are made only through the builder. Each property is read from the builder once, when
 * the object is built, so later changes to that builder never reach the response.
 */
class CreateServiceEnvironmentResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the service environment that you created.
     */
    val serviceEnvironmentArn: kotlin.String? = builder.serviceEnvironmentArn

    /**
     * The name of the service environment that you created.
     */
    val serviceEnvironmentName: kotlin.String? = builder.serviceEnvironmentName

    companion object {
        /**
         * [invoke] is an operator overload to make builders callable.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateServiceEnvironmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateServiceEnvironmentResponse(")
        append("serviceEnvironmentArn=$serviceEnvironmentArn,")
        append("serviceEnvironmentName=$serviceEnvironmentName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null member hashes as 0, so two all-null responses hash to 0. Otherwise the result is
        // 31 * (arn hash) + (name hash), wrapping on Int overflow.
        var result = serviceEnvironmentArn?.hashCode() ?: 0
        result = 31 * result + (serviceEnvironmentName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateServiceEnvironmentResponse

        if (serviceEnvironmentArn != other.serviceEnvironmentArn) return false
        if (serviceEnvironmentName != other.serviceEnvironmentName) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateServiceEnvironmentResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the service environment that you created.
         */
        var serviceEnvironmentArn: kotlin.String? = null

        /**
         * The name of the service environment that you created.
         */
        var serviceEnvironmentName: kotlin.String? = null

        // copy is public and inline, so the constructors and build it calls must be @PublishedApi
        // to stay internal yet callable from inlined code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateServiceEnvironmentResponse) : this() {
            this.serviceEnvironmentArn = x.serviceEnvironmentArn
            this.serviceEnvironmentName = x.serviceEnvironmentName
        }

        @PublishedApi
        internal fun build(): CreateServiceEnvironmentResponse = CreateServiceEnvironmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
