package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateComputeEnvironmentOperationSerializer : HttpSerialize<UpdateComputeEnvironmentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateComputeEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, with no labels or query parameters, so every input field travels
            // in the JSON body.
            path.encoded = "/v1/updatecomputeenvironment"
        }

        val payload = serializeUpdateComputeEnvironmentOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already present unchanged and only adds
        // application/json when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
