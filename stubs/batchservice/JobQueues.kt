// Stand-in for the batch service's job queues (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class JobQueues(private val service: BatchService) {
    private val queues = linkedMapOf<String, ObjectNode>()

    /** The queue named by [ref], its name or its ARN. */
    fun find(ref: String): ObjectNode =
        queues[ref] ?: queues.values.find { it["jobQueueArn"].asText() == ref } ?: throw ClientError("job queue $ref does not exist")

    init {
        service.route("POST", "/v1/createjobqueue") { call ->
            val name = call.required("jobQueueName")
            if (name in queues) throw ClientError("job queue $name already exists")
            call.body["priority"] ?: throw ClientError("priority is required")
            // The status is VALID at once in this stub, while the real service reports CREATING
            // first.
            val queue = call.body.deepCopy().put("jobQueueArn", service.arn("job-queue", name)).put("status", "VALID")
            if (!queue.has("state")) queue.put("state", "ENABLED")
            queues[name] = queue
            service.register(queue["jobQueueArn"].asText(), call.body["tags"])
            service.mapper.createObjectNode().put("jobQueueName", name).put("jobQueueArn", queue["jobQueueArn"].asText())
        }
        service.route("POST", "/v1/describejobqueues") { call ->
            val names = call.body["jobQueues"]?.map { it.asText() }
            val found = if (names == null) queues.values.toList() else queues.values.filter { it["jobQueueName"].asText() in names || it["jobQueueArn"].asText() in names }
            service.page(call, "jobQueues", found)
        }
        service.route("POST", "/v1/updatejobqueue") { call ->
            val queue = find(call.required("jobQueue"))
            listOf("priority", "state", "schedulingPolicyArn", "computeEnvironmentOrder").forEach { name -> call.body[name]?.let { queue.set<ObjectNode>(name, it) } }
            service.mapper.createObjectNode().put("jobQueueName", queue["jobQueueName"].asText()).put("jobQueueArn", queue["jobQueueArn"].asText())
        }
        service.route("POST", "/v1/deletejobqueue") { call ->
            val queue = find(call.required("jobQueue"))
            // This stub deletes the queue at once, whatever its state, while the real service
            // deletes only a DISABLED job queue.
            queues.remove(queue["jobQueueName"].asText())
            service.tags.remove(queue["jobQueueArn"].asText())
            service.mapper.createObjectNode()
        }
    }
}
