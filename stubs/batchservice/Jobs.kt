// Stand-in for the batch service's jobs (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class Jobs(private val service: BatchService) {
    /** Jobs by id, each kept as the JSON that DescribeJobs answers with. */
    val jobs = linkedMapOf<String, ObjectNode>()

    init {
        service.route("POST", "/v1/describejobs") { call ->
            val ids = call.body["jobs"]?.map { it.asText() } ?: throw ClientError("jobs is required")
            val result = service.mapper.createObjectNode()
            result.putArray("jobs").addAll(ids.mapNotNull { jobs[it] })
            result
        }
    }
}
