// Stand-in for the batch service's resource tags (see BatchService.kt).
package batchservice

class Tags(private val service: BatchService) {
    private fun of(arn: String): MutableMap<String, String> = service.tags[arn] ?: throw ClientError("resource $arn does not exist")

    init {
        service.route("POST", "/v1/tags/{resourceArn}") { call ->
            val tags = call.body["tags"] ?: throw ClientError("tags is required")
            // Any number of tags is accepted here, but the real service allows at most 50 tags per
            // resource.
            of(call.label).putAll(tags.properties().associate { it.key to it.value.asText() })
            service.mapper.createObjectNode()
        }
        service.route("DELETE", "/v1/tags/{resourceArn}") { call ->
            val keys = call.query["tagKeys"] ?: throw ClientError("tagKeys is required")
            of(call.label).keys.removeAll(keys.toSet())
            service.mapper.createObjectNode()
        }
        service.route("GET", "/v1/tags/{resourceArn}") { call ->
            service.mapper.createObjectNode().set("tags", service.mapper.valueToTree(of(call.label)))
        }
    }
}
