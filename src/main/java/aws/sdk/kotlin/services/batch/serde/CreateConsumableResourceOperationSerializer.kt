package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateConsumableResourceOperationSerializer: HttpSerializer.NonStreaming<CreateConsumableResourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set already encoded and has no request fields in it; every input goes in the
        // JSON body.
        builder.url.path.encoded = "/v1/createconsumableresource"
        builder.body = HttpBody.fromBytes(serializeCreateConsumableResourceOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set, and an empty body gets no
        // Content-Type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
        }
    }
