// Stand-in for the client runtime's query-parameter builder of a URL.
package aws.smithy.kotlin.runtime.net

import aws.smithy.kotlin.runtime.http.request.UrlBuilder

class ParametersBuilder(private val target: MutableList<Pair<String, String>>) {
    fun appendAll(name: String, values: Iterable<String>) {
        values.forEach { target.add(name to it) }
    }
}

fun UrlBuilder.parameters(block: ParametersBuilder.() -> Unit) = ParametersBuilder(parameters).block()
