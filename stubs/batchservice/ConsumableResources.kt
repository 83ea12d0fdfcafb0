// Stand-in for the batch service's consumable resources (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class ConsumableResources(private val service: BatchService) {
    private val resources = linkedMapOf<String, ObjectNode>()

    /** The resource named by [ref], its name or its ARN. */
    fun find(ref: String): ObjectNode =
        resources[ref] ?: resources.values.find { it["consumableResourceArn"].asText() == ref } ?: throw ClientError("consumable resource $ref does not exist")

    init {
        service.route("POST", "/v1/createconsumableresource") { call ->
            val name = call.required("consumableResourceName")
            if (name in resources) throw ClientError("consumable resource $name already exists")
            val arn = service.arn("consumable-resource", name)
            val total = call.body["totalQuantity"]?.asLong() ?: 0
            val resource = service.mapper.createObjectNode().put("consumableResourceName", name).put("consumableResourceArn", arn)
                .put("totalQuantity", total).put("inUseQuantity", 0).put("availableQuantity", total)
            call.text("resourceType")?.let { resource.put("resourceType", it) }
            resources[name] = resource
            service.register(arn, call.body["tags"])
            service.mapper.createObjectNode().put("consumableResourceName", name).put("consumableResourceArn", arn)
        }
        // The stored resource is returned as it is, so unlike the real DescribeConsumableResource
        // the answer has no createdAt and no tags; the tags sent at creation are reachable only
        // through the tag calls.
        service.route("POST", "/v1/describeconsumableresource") { call -> find(call.required("consumableResource")) }
        service.route("POST", "/v1/listconsumableresources") { call ->
            service.page(call, "consumableResources", resources.values.map { it.deepCopy().apply { remove("availableQuantity") } })
        }
        service.route("POST", "/v1/deleteconsumableresource") { call ->
            val resource = find(call.required("consumableResource"))
            resources.remove(resource["consumableResourceName"].asText())
            service.tags.remove(resource["consumableResourceArn"].asText())
            service.mapper.createObjectNode()
        }
    }
}
