/*
 * Turns a DescribeServiceJobRequest into an HTTP POST request for the fixed path
 * /v1/describeservicejob. The JSON body comes from the private helper below. The serializer class
 * builds the request and delegates the body to that helper. The helper builds its field
 * descriptors on each call and writes jobId only when it is non-null.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeServiceJobRequest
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

internal class DescribeServiceJobOperationSerializer : HttpSerializer.NonStreaming<DescribeServiceJobRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeServiceJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/describeservicejob"
        builder.body = HttpBody.fromBytes(serializeDescribeServiceJobOperationBody(context, input))
        // The JSON content type is attached only when the body is not HttpBody.Empty; otherwise no
        // Content-Type header is set here.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDescribeServiceJobOperationBody(context: ExecutionContext, input: DescribeServiceJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobId is left out, so the object is written with no fields rather than with a
        // jobId of null.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
