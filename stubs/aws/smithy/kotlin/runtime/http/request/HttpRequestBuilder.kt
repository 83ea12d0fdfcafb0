// Stand-in for the client runtime's request builder: method, URL (path and query), headers, body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: HeadersBuilder = HeadersBuilder()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) = url.apply(block)

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    // Query parameters are a plain list of pairs here, not the runtime's parameters builder.
    val parameters: MutableList<Pair<String, String>> = mutableListOf()
}

class PathBuilder {
    var encoded: String = ""

    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

class HeadersBuilder {
    val entries: MutableMap<String, String> = linkedMapOf()

    fun setMissing(name: String, value: String) {
        if (entries.keys.none { it.equals(name, ignoreCase = true) }) entries[name] = value
    }
}
