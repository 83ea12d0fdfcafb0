/*
 * Builds the POST request to /v1/terminatejob and serializes the job identifier and reason into a
 * JSON body with two keys. The serializer class sets the method and path, gets the bytes from
 * serializeTerminateJobOperationBody and wraps them as the body. It then adds a JSON Content-Type
 * if none is already present.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.TerminateJobRequest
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

internal class TerminateJobOperationSerializer : HttpSerializer.NonStreaming<TerminateJobRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/terminatejob"
        val serializedPayload = serializeTerminateJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Unlike the SubmitServiceJob body helper, this function is internal, so other code in the module
 * can produce the body bytes without an HTTP builder.
 */
internal fun serializeTerminateJobOperationBody(context: ExecutionContext, input: TerminateJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val reasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(jobIdDescriptor)
        field(reasonDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Either member may be null and is then omitted, so with both null the body is an empty
        // JSON object.
        input.jobId?.let { field(jobIdDescriptor, it) }
        input.reason?.let { field(reasonDescriptor, it) }
    }
    return serializer.toByteArray()
}
