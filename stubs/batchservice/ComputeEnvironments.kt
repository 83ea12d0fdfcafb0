// Stand-in for the batch service's compute environments (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class ComputeEnvironments(private val service: BatchService) {
    private val environments = linkedMapOf<String, ObjectNode>()

    /** The compute environment named by [ref], its name or its ARN. */
    fun find(ref: String): ObjectNode =
        environments[ref] ?: environments.values.find { it["computeEnvironmentArn"].asText() == ref } ?: throw ClientError("compute environment $ref does not exist")

    init {
        service.route("POST", "/v1/createcomputeenvironment") { call ->
            val name = call.required("computeEnvironmentName")
            if (name in environments) throw ClientError("compute environment $name already exists")
            call.required("type")
            // The status is VALID at once in this stub, while the real service reports CREATING
            // first.
            val environment = call.body.deepCopy().put("computeEnvironmentArn", service.arn("compute-environment", name)).put("status", "VALID")
            if (!environment.has("state")) environment.put("state", "ENABLED")
            environments[name] = environment
            service.register(environment["computeEnvironmentArn"].asText(), call.body["tags"])
            service.mapper.createObjectNode().put("computeEnvironmentName", name).put("computeEnvironmentArn", environment["computeEnvironmentArn"].asText())
        }
        service.route("POST", "/v1/describecomputeenvironments") { call ->
            val names = call.body["computeEnvironments"]?.map { it.asText() }
            val found = if (names == null) environments.values.toList() else environments.values.filter { it["computeEnvironmentName"].asText() in names || it["computeEnvironmentArn"].asText() in names }
            service.page(call, "computeEnvironments", found)
        }
        service.route("POST", "/v1/updatecomputeenvironment") { call ->
            val environment = find(call.required("computeEnvironment"))
            listOf("state", "serviceRole", "unmanagedvCpus", "updatePolicy").forEach { name -> call.body[name]?.let { environment.set<ObjectNode>(name, it) } }
            (call.body["computeResources"] as ObjectNode?)?.let { update ->
                val resources = environment["computeResources"] as ObjectNode? ?: environment.putObject("computeResources")
                resources.setAll<ObjectNode>(update)
            }
            service.mapper.createObjectNode().put("computeEnvironmentName", environment["computeEnvironmentName"].asText())
                .put("computeEnvironmentArn", environment["computeEnvironmentArn"].asText())
        }
        service.route("POST", "/v1/deletecomputeenvironment") { call ->
            val environment = find(call.required("computeEnvironment"))
            // This stub removes the environment at once, whatever its state, while the real
            // service deletes only a DISABLED compute environment.
            environments.remove(environment["computeEnvironmentName"].asText())
            service.tags.remove(environment["computeEnvironmentArn"].asText())
            service.mapper.createObjectNode()
        }
    }
}
