package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UpdateJobQueueRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateJobQueueOperationSerializer : HttpSerialize<UpdateJobQueueRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateJobQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/updatejobqueue"
        }
        // The request body is always the JSON from serializeUpdateJobQueueOperationBody, even when
        // every field is null.
        builder.body = ByteArrayContent(serializeUpdateJobQueueOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the request.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
