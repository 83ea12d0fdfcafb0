// Stand-in for the batch service's quota shares, kept per job queue (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class QuotaShares(private val service: BatchService) {
    /** The shares of each job queue, by queue ARN, then by share name. */
    private val shares = linkedMapOf<String, LinkedHashMap<String, ObjectNode>>()

    private fun find(arn: String): ObjectNode =
        shares.values.firstNotNullOfOrNull { queue -> queue.values.find { it["quotaShareArn"].asText() == arn } }
            ?: throw ClientError("quota share $arn does not exist")

    private fun answer(share: ObjectNode): ObjectNode =
        service.mapper.createObjectNode().put("quotaShareName", share["quotaShareName"].asText()).put("quotaShareArn", share["quotaShareArn"].asText())

    init {
        service.route("POST", "/v1/createquotashare") { call ->
            val queue = service.jobQueues.find(call.required("jobQueue"))
            val name = call.required("quotaShareName")
            val queueShares = shares.getOrPut(queue["jobQueueArn"].asText()) { linkedMapOf() }
            if (name in queueShares) throw ClientError("quota share $name already exists")
            val share = call.body.deepCopy()
            share.remove("jobQueue")
            share.put("jobQueueArn", queue["jobQueueArn"].asText())
                .put("quotaShareArn", service.arn("quota-share", "${queue["jobQueueName"].asText()}/$name"))
                .put("status", "VALID")
            if (!share.has("state")) share.put("state", "ENABLED")
            queueShares[name] = share
            service.register(share["quotaShareArn"].asText(), null)
            answer(share)
        }
        service.route("POST", "/v1/updatequotashare") { call ->
            val share = find(call.required("quotaShareArn"))
            listOf("capacityLimits", "preemptionConfiguration", "resourceSharingConfiguration", "state")
                .forEach { name -> call.body[name]?.let { share.set<ObjectNode>(name, it) } }
            answer(share)
        }
        service.route("POST", "/v1/deletequotashare") { call ->
            val share = find(call.required("quotaShareArn"))
            shares[share["jobQueueArn"].asText()]!!.remove(share["quotaShareName"].asText())
            service.tags.remove(share["quotaShareArn"].asText())
            service.mapper.createObjectNode()
        }
        service.route("POST", "/v1/listquotashares") { call ->
            val queue = service.jobQueues.find(call.required("jobQueue"))
            service.page(call, "quotaShares", shares[queue["jobQueueArn"].asText()]?.values?.toList().orEmpty())
        }
    }
}
