// Stand-in for the batch service's service environments (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class ServiceEnvironments(private val service: BatchService) {
    private val environments = linkedMapOf<String, ObjectNode>()

    /** The environment named by [ref], its name or its ARN. */
    private fun find(ref: String): ObjectNode =
        environments[ref] ?: environments.values.find { it["serviceEnvironmentArn"].asText() == ref }
            ?: throw ClientError("service environment $ref does not exist")

    private fun answer(environment: ObjectNode): ObjectNode = service.mapper.createObjectNode()
        .put("serviceEnvironmentName", environment["serviceEnvironmentName"].asText())
        .put("serviceEnvironmentArn", environment["serviceEnvironmentArn"].asText())

    init {
        service.route("POST", "/v1/createserviceenvironment") { call ->
            val name = call.required("serviceEnvironmentName")
            if (name in environments) throw ClientError("service environment $name already exists")
            val environment = call.body.deepCopy().put("serviceEnvironmentArn", service.arn("service-environment", name))
            if (!environment.has("state")) environment.put("state", "ENABLED")
            environments[name] = environment
            // This ignores any tags sent with the create call, so the tag calls find none for this
            // ARN, though the tags member stays in the stored body. The real service keeps the
            // tags given at creation.
            service.register(environment["serviceEnvironmentArn"].asText(), null)
            answer(environment)
        }
        service.route("POST", "/v1/describeserviceenvironments") { call ->
            val refs = call.body["serviceEnvironments"]?.map { it.asText() }
            val found = if (refs == null) environments.values.toList() else environments.values.filter { it["serviceEnvironmentName"].asText() in refs || it["serviceEnvironmentArn"].asText() in refs }
            service.page(call, "serviceEnvironments", found)
        }
        service.route("POST", "/v1/updateserviceenvironment") { call ->
            val environment = find(call.required("serviceEnvironment"))
            listOf("capacityLimits", "state").forEach { name -> call.body[name]?.let { environment.set<ObjectNode>(name, it) } }
            answer(environment)
        }
        service.route("POST", "/v1/deleteserviceenvironment") { call ->
            val environment = find(call.required("serviceEnvironment"))
            environments.remove(environment["serviceEnvironmentName"].asText())
            service.tags.remove(environment["serviceEnvironmentArn"].asText())
            service.mapper.createObjectNode()
        }
    }
}
