/*
 * builds the HTTP request for DeleteQuotaShare as a POST to a fixed path whose JSON body holds the
 * optional quotaShareArn. serialize creates the request builder, gets the body bytes from
 * serializeDeleteQuotaShareOperationBody and sets Content-Type; the body function writes one
 * struct laid out by OBJ_DESCRIPTOR, which lists the single field descriptor.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteQuotaShareOperationSerializer : HttpSerializer.NonStreaming<DeleteQuotaShareRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteQuotaShareRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/deletequotashare"
        val payload = serializeDeleteQuotaShareOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // the struct always writes at least its braces, so the body is not empty here; setMissing
        // leaves a Content-Type set elsewhere untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteQuotaShareOperationBody(context: ExecutionContext, input: DeleteQuotaShareRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a null quotaShareArn is left out, giving {}; a value abc gives {"quotaShareArn":"abc"}.
        input.quotaShareArn?.let { field(QUOTASHAREARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * top-level values are initialized in textual order, so this must stay above OBJ_DESCRIPTOR, which
 * reads it; being private keeps it from clashing with same-named descriptors in other files of
 * this package.
 */
private val QUOTASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareArn"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(QUOTASHAREARN_DESCRIPTOR)
}
