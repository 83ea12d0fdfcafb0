package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateServiceEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateServiceEnvironmentOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServiceEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/v1/updateserviceenvironment"
        val payload = serializeUpdateServiceEnvironmentOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set. The JSON header is added only when the
        // serialized body is not Empty.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
