/*
 * Builds the HTTP request for CancelJob as a POST to a fixed path, with a JSON object holding the
 * request's jobId and reason as its body. The operation serializer calls the body function and
 * wraps the returned bytes as the request body. It sets a JSON content type whenever that body is
 * not empty.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CancelJobRequest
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

internal class CancelJobOperationSerializer : HttpSerializer.NonStreaming<CancelJobRequest> {
    override fun serialize(context: ExecutionContext, input: CancelJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/canceljob"
        val serializedPayload = serializeCancelJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)

        // setMissing leaves any Content-Type that is already present untouched, and adds the JSON
        // type only when none was set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCancelJobOperationBody(context: ExecutionContext, input: CancelJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val reasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(jobIdDescriptor)
        field(reasonDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are omitted from the JSON object, so a request with neither jobId nor
        // reason serializes to an empty object.
        input.jobId?.let { field(jobIdDescriptor, it) }
        input.reason?.let { field(reasonDescriptor, it) }
    }
    return serializer.toByteArray()
}
