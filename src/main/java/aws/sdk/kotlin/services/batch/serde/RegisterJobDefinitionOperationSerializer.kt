package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterJobDefinitionOperationSerializer : HttpSerializer.NonStreaming<RegisterJobDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterJobDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // Fixed path with no labels or query; every input member travels in the JSON body.
        builder.url.path.encoded = "/v1/registerjobdefinition"

        val payload = serializeRegisterJobDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
