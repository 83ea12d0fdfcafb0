package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListJobsByConsumableResourceOperationSerializer() : HttpSerializer.NonStreaming<ListJobsByConsumableResourceRequest> {
    public override fun serialize(context: ExecutionContext, input: ListJobsByConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request member travels in the JSON body. The path is fixed and carries no labels
        // or query parameters.
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/v1/listjobsbyconsumableresource"

        val payload = serializeListJobsByConsumableResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
