// Stand-in for the client runtime's core types (DSL marker, service exception and its error
// metadata): only the members this library calls.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any?> = mutableMapOf()
    val errorCode: String? get() = attributes[ErrorCode] as String?

    companion object {
        const val ErrorType = "ErrorType"
        const val ErrorCode = "ErrorCode"
    }
}
