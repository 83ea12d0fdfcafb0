package aws.sdk.kotlin.services.batch.model

sealed class JobDefinitionType {
    abstract val value: String

    object Container : JobDefinitionType() {
        override val value: String = "container"

        override fun toString(): String = "Container"
    }

    object Multinode : JobDefinitionType() {
        override val value: String = "multinode"

        override fun toString(): String = "Multinode"
    }

    /**
     * Contains an enumeration value that an older version of the SDK does not know about. This is used to provide forward compatibility,
     * for example when the client and service are using different versions of the model definition.
     */
    data class SdkUnknown(override val value: String) : JobDefinitionType()

    companion object {
        /**
         * Matching is exact and case-sensitive. Any other string, including an empty one, becomes
         * SdkUnknown holding the original text, so value still returns what the service sent.
         */
        fun fromValue(value: String): JobDefinitionType = when (value) {
            "container" -> Container
            "multinode" -> Multinode
            else -> SdkUnknown(value)
        }

        fun values(): List<JobDefinitionType> = values

        /**
         * Only the known constants are listed; SdkUnknown instances never appear here.
         */
        private val values: List<JobDefinitionType> by lazy { listOf(Container, Multinode) }
    }
}
