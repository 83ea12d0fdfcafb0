// Stand-in for the batch service's jobs (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

class Jobs(private val service: BatchService) {
    /** Jobs by id, each kept as the JSON that DescribeJobs answers with. */
    val jobs = linkedMapOf<String, ObjectNode>()

    init {
        fun find(id: String): ObjectNode = jobs[id] ?: throw ClientError("job $id does not exist")

        // A cancelled or terminated job stops as FAILED with the reason given.
        fun stop(call: Call, flag: String): ObjectNode {
            find(call.required("jobId")).put("status", "FAILED").put("statusReason", call.required("reason"))
                .put(flag, true).put("stoppedAt", System.currentTimeMillis())
            return service.mapper.createObjectNode()
        }

        service.route("POST", "/v1/submitjob") { call ->
            val name = call.required("jobName")
            val queue = service.jobQueues.find(call.required("jobQueue"))
            val ref = call.required("jobDefinition")
            val definition = service.jobDefinitions.definitions.values.flatten().lastOrNull {
                it["status"].asText() == "ACTIVE" && ref in listOf(it["jobDefinitionArn"].asText(), it["jobDefinitionName"].asText(), "${it["jobDefinitionName"].asText()}:${it["revision"].asInt()}")
            } ?: throw ClientError("job definition $ref does not exist")
            val id = UUID.randomUUID().toString()
            // In this stub a job stays SUBMITTED until a cancel or terminate call, while the real
            // service moves jobs on through PENDING, RUNNABLE and RUNNING to SUCCEEDED or FAILED.
            val job = service.mapper.createObjectNode().put("jobId", id).put("jobArn", service.arn("job", id)).put("jobName", name)
                .put("jobQueue", queue["jobQueueArn"].asText()).put("jobDefinition", definition["jobDefinitionArn"].asText())
                .put("status", "SUBMITTED").put("createdAt", System.currentTimeMillis())
            // The container runs the definition's container properties with the overrides laid over them.
            val overrides = call.body["containerOverrides"]
            if (definition.has("containerProperties") || overrides != null) {
                val container = (definition["containerProperties"] as? ObjectNode)?.deepCopy() ?: service.mapper.createObjectNode()
                overrides?.properties()?.forEach { (key, value) -> container.set<JsonNode>(key, value) }
                job.set<JsonNode>("container", container)
            }
            mapOf(
                "parameters" to "parameters", "retryStrategy" to "retryStrategy", "timeout" to "timeout", "propagateTags" to "propagateTags",
                "schedulingPriorityOverride" to "schedulingPriority", "consumableResourcePropertiesOverride" to "consumableResourceProperties",
                "nodeOverrides" to "nodeProperties", "eksPropertiesOverride" to "eksProperties", "ecsPropertiesOverride" to "ecsProperties",
            ).forEach { (given, kept) -> (call.body[given] ?: definition[kept])?.let { job.set<JsonNode>(kept, it) } }
            listOf("shareIdentifier", "tags").forEach { name -> call.body[name]?.let { job.set<JsonNode>(name, it) } }
            jobs[id] = job
            service.register(job["jobArn"].asText(), call.body["tags"])
            service.mapper.createObjectNode().put("jobArn", job["jobArn"].asText()).put("jobId", id).put("jobName", name)
        }
        service.route("POST", "/v1/listjobs") { call ->
            val queue = call.text("jobQueue")?.let { service.jobQueues.find(it)["jobQueueArn"].asText() }
            // With no jobStatus given, this stub lists jobs of every status, while the real
            // ListJobs then lists only RUNNING jobs.
            val status = call.text("jobStatus")
            val found = jobs.values.filter { (queue == null || it["jobQueue"].asText() == queue) && (status == null || it["status"].asText() == status) }
            val summary = listOf("jobArn", "jobId", "jobName", "jobDefinition", "createdAt", "startedAt", "stoppedAt", "status", "statusReason", "arrayProperties", "nodeProperties")
            service.page(call, "jobSummaryList", found.map { it.deepCopy().retain(summary) })
        }
        service.route("POST", "/v1/canceljob") { call -> stop(call, "isCancelled") }
        service.route("POST", "/v1/terminatejob") { call -> stop(call, "isTerminated") }
        service.route("POST", "/v1/listjobsbyconsumableresource") { call ->
            val resource = service.consumableResources.find(call.required("consumableResource"))["consumableResourceName"].asText()
            val found = jobs.values.mapNotNull { job ->
                job["consumableResourceProperties"]?.get("consumableResourceList")?.find { it["consumableResource"]?.asText()?.substringAfterLast('/') == resource }?.let { requirement ->
                    service.mapper.createObjectNode().put("jobArn", job["jobArn"].asText()).put("jobName", job["jobName"].asText())
                        .put("jobQueueArn", job["jobQueue"].asText()).put("jobDefinitionArn", job["jobDefinition"].asText())
                        .put("jobStatus", job["status"].asText()).put("createdAt", job["createdAt"].asLong()).put("quantity", requirement["quantity"]?.asLong() ?: 0L)
                }
            }
            service.page(call, "jobs", found)
        }
        service.route("POST", "/v1/describejobs") { call ->
            val ids = call.body["jobs"]?.map { it.asText() } ?: throw ClientError("jobs is required")
            val result = service.mapper.createObjectNode()
            result.putArray("jobs").addAll(ids.mapNotNull { jobs[it] })
            result
        }
    }
}
