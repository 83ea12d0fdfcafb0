/*
 * Builds the POST request for updating a service job. `serialize` sets the fixed path and calls
 * `serializeUpdateServiceJobOperationBody`, which writes `jobId` and `schedulingPriority` as one
 * JSON object. Content-Type is added only when the body is non-empty and no value is already
 * present.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.UpdateServiceJobRequest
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

internal class UpdateServiceJobOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceJobRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateServiceJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/v1/updateservicejob"
        val payload = serializeUpdateServiceJobOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // `setMissing` leaves an existing Content-Type untouched.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeUpdateServiceJobOperationBody(context: ExecutionContext, input: UpdateServiceJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    // `SerialKind.Integer` makes the priority a JSON number, not a string.
    val SCHEDULINGPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("schedulingPriority"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBID_DESCRIPTOR)
        field(SCHEDULINGPRIORITY_DESCRIPTOR)
    }
    // The struct is opened and closed explicitly, so `endStruct` must follow the field writes or
    // the JSON object is never closed. Null properties are skipped by `?.let`. For example,
    // `jobId` "j1" with a null priority produces `{"jobId":"j1"}`.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.schedulingPriority?.let { field(SCHEDULINGPRIORITY_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
