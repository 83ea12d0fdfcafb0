// Stand-in for the batch service's job definitions (see BatchService.kt).
package batchservice

import com.fasterxml.jackson.databind.node.ObjectNode

class JobDefinitions(private val service: BatchService) {
    /** The revisions of each definition by name, each the JSON body it was registered with plus its ARN, revision and status. */
    val definitions = linkedMapOf<String, MutableList<ObjectNode>>()

    init {
        service.route("POST", "/v1/registerjobdefinition") { call ->
            val name = call.required("jobDefinitionName")
            call.required("type")
            val revisions = definitions.getOrPut(name) { mutableListOf() }
            val revision = revisions.size + 1
            val arn = service.arn("job-definition", "$name:$revision")
            revisions.add(call.body.deepCopy().put("jobDefinitionArn", arn).put("revision", revision).put("status", "ACTIVE"))
            service.register(arn, call.body["tags"])
            service.mapper.createObjectNode().put("jobDefinitionName", name).put("jobDefinitionArn", arn).put("revision", revision)
        }
        service.route("POST", "/v1/deregisterjobdefinition") { call ->
            val ref = call.required("jobDefinition")
            val definition = definitions.values.flatten().find { it["jobDefinitionArn"].asText() == ref || "${it["jobDefinitionName"].asText()}:${it["revision"].asInt()}" == ref }
                ?: throw ClientError("job definition $ref does not exist")
            definition.put("status", "INACTIVE")
            service.mapper.createObjectNode()
        }
    }
}
