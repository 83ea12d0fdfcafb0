// Stand-in for the batch service's scheduling policies (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class SchedulingPolicies(private val service: BatchService) {
    private val policies = linkedMapOf<String, ObjectNode>()

    init {
        service.route("POST", "/v1/createschedulingpolicy") { call ->
            val name = call.required("name")
            val arn = service.arn("scheduling-policy", name)
            if (arn in policies) throw ClientError("scheduling policy $name already exists")
            val policy = call.body.deepCopy().put("arn", arn)
            policy.remove("tags")
            policies[arn] = policy
            service.register(arn, call.body["tags"])
            service.mapper.createObjectNode().put("arn", arn).put("name", name)
        }
        service.route("POST", "/v1/describeschedulingpolicies") { call ->
            val arns = call.body["arns"]?.map { it.asText() }.orEmpty()
            val found = arns.mapNotNull { policies[it]?.deepCopy() }
            found.forEach { it.replace("tags", service.mapper.valueToTree(service.tags[it["arn"].asText()])) }
            service.mapper.createObjectNode().also { it.putArray("schedulingPolicies").addAll(found) }
        }
        service.route("POST", "/v1/listschedulingpolicies") { call ->
            service.page(call, "schedulingPolicies", policies.keys.map { service.mapper.createObjectNode().put("arn", it) })
        }
        service.route("POST", "/v1/deleteschedulingpolicy") { call ->
            val arn = call.required("arn")
            // Deletion goes ahead even while a job queue still uses the policy, but the real
            // service refuses to delete a scheduling policy that any job queue references.
            policies.remove(arn) ?: throw ClientError("scheduling policy $arn does not exist")
            service.tags.remove(arn)
            service.mapper.createObjectNode()
        }
    }
}
