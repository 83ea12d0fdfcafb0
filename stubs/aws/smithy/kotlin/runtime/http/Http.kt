// Stand-in for the client runtime's HTTP types: method, status, headers, body and call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Only three verbs here; the runtime's HttpMethod also has PUT, PATCH, HEAD and others.
 */
enum class HttpMethod { GET, POST, DELETE }

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class Headers(entries: Map<String, List<String>> = emptyMap()) {
    private val values = entries.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

open class HttpBody(val bytes: ByteArray?) {
    object Empty : HttpBody(null)

    companion object {
        fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else HttpBody(bytes)
    }
}

suspend fun HttpBody.readAll(): ByteArray? = bytes

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
