// Stand-in for the batch service, which commands other machines and so is not rebuilt: a small HTTP
// server on localhost that keeps in memory what the client's create, register and submit calls send,
// and answers on the paths and with the JSON member names the client's (de)serializers use.
package batchservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** Answered as HTTP 400 with a ClientException error. */
class ClientError(message: String) : RuntimeException(message)

/** One request: its path label (the ARN of /v1/tags/{arn}), query parameters and JSON body. */
class Call(val label: String, val query: Map<String, List<String>>, val body: ObjectNode) {
    fun text(name: String): String? = body[name]?.takeUnless { it.isNull }?.asText()

    fun required(name: String): String = text(name) ?: throw ClientError("$name is required")
}

class BatchService(port: Int = 0) : AutoCloseable {
    val mapper = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableMapOf<String, (Call) -> JsonNode>()

    /** The tags of every resource the service knows, by ARN. */
    val tags = mutableMapOf<String, MutableMap<String, String>>()

    val jobQueues = JobQueues(this)
    val computeEnvironments = ComputeEnvironments(this)
    val quotaShares = QuotaShares(this)
    val serviceEnvironments = ServiceEnvironments(this)
    val serviceJobs = ServiceJobs(this)
    val schedulingPolicies = SchedulingPolicies(this)
    val tagging = Tags(this)
    val jobDefinitions = JobDefinitions(this)
    val jobs = Jobs(this)

    val url: String get() = "http://localhost:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    fun route(method: String, path: String, handler: (Call) -> JsonNode) {
        routes["$method $path"] = handler
    }

    fun arn(kind: String, name: String): String = "arn:aws:batch:local:000000000000:$kind/$name"

    /** Keeps the tags a create call sent, which also makes the ARN known to the tag calls. */
    fun register(arn: String, tagsNode: JsonNode?) {
        tags[arn] = tagsNode?.properties()?.associate { it.key to it.value.asText() }.orEmpty().toMutableMap()
    }

    /** One page of [items] under [key], from the offset in nextToken, at most maxResults long. */
    fun page(call: Call, key: String, items: List<JsonNode>): ObjectNode {
        val from = call.text("nextToken")?.toIntOrNull() ?: call.query["nextToken"]?.first()?.toInt() ?: 0
        val size = call.body["maxResults"]?.asInt() ?: call.query["maxResults"]?.first()?.toInt() ?: 100
        val result = mapper.createObjectNode()
        result.putArray(key).addAll(items.drop(from).take(size))
        if (from + size < items.size) result.put("nextToken", (from + size).toString())
        return result
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val label = path.substringAfter("/v1/tags/", "")
        val key = "${exchange.requestMethod} ${if (path.startsWith("/v1/tags/")) "/v1/tags/{resourceArn}" else path}"
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .map { java.net.URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to java.net.URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
            .groupBy({ it.first }, { it.second })
        val (status, result) = try {
            val bytes = exchange.requestBody.readBytes()
            val body = if (bytes.isEmpty()) mapper.createObjectNode() else mapper.readTree(bytes) as ObjectNode
            val handler = routes[key] ?: throw ClientError("no operation at $key")
            synchronized(this) { 200 to handler(Call(label, query, body)) }
        } catch (e: ClientError) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", "ClientException")
            400 to mapper.createObjectNode().put("__type", "ClientException").put("message", e.message)
        } catch (e: Exception) {
            exchange.responseHeaders.add("X-Amzn-ErrorType", "ServerException")
            500 to mapper.createObjectNode().put("__type", "ServerException").put("message", e.toString())
        }
        val bytes = mapper.writeValueAsBytes(result)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}

/** Starts the service on the port given as the first argument (8080 when none is given). */
fun main(args: Array<String>) {
    val service = BatchService(args.firstOrNull()?.toInt() ?: 8080)
    println("Batch service stand-in listening on ${service.url}")
}
