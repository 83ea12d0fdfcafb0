// Stand-in for the batch service's service jobs (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode
import java.util.UUID

class ServiceJobs(private val service: BatchService) {
    private val jobs = linkedMapOf<String, ObjectNode>()

    private fun find(id: String): ObjectNode = jobs[id] ?: throw ClientError("service job $id does not exist")

    private fun ids(job: ObjectNode): ObjectNode =
        service.mapper.createObjectNode().put("jobArn", job["jobArn"].asText()).put("jobId", job["jobId"].asText()).put("jobName", job["jobName"].asText())

    init {
        service.route("POST", "/v1/submitservicejob") { call ->
            val name = call.required("jobName")
            val queue = service.jobQueues.find(call.required("jobQueue"))
            // Only the field's presence is checked here, but the real service rejects a value
            // outside its fixed set of service job types.
            call.required("serviceJobType")
            val id = UUID.randomUUID().toString()
            val job = call.body.deepCopy().put("jobId", id).put("jobArn", service.arn("service-job", id))
                .put("jobName", name).put("jobQueue", queue["jobQueueArn"].asText()).put("status", "SUBMITTED")
            jobs[id] = job
            ids(job)
        }
        service.route("POST", "/v1/describeservicejob") { call -> find(call.required("jobId")) }
        service.route("POST", "/v1/listservicejobs") { call ->
            val queue = call.text("jobQueue")?.let { service.jobQueues.find(it)["jobQueueArn"].asText() }
            val status = call.text("jobStatus")
            val found = jobs.values.filter { (queue == null || it["jobQueue"].asText() == queue) && (status == null || it["status"].asText() == status) }
            service.page(call, "jobSummaryList", found.map { ids(it).put("serviceJobType", it["serviceJobType"].asText()).put("status", it["status"].asText()) })
        }
        service.route("POST", "/v1/updateservicejob") { call ->
            val job = find(call.required("jobId"))
            call.body["schedulingPriority"]?.let { job.set<ObjectNode>("schedulingPriority", it) }
            ids(job)
        }
    }
}
