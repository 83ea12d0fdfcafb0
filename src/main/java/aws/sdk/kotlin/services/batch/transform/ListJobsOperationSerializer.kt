/*
 * Builds the HTTP request for the Batch list-jobs call: a POST to a fixed path whose body is a
 * JSON object made from the request fields. serializeListJobsOperationBody turns the
 * ListJobsRequest into bytes, writing only the fields that are non-null. serialize then wraps
 * those bytes as the request body and sets the content type.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.ListJobsRequest
import aws.sdk.kotlin.services.batch.serde.serializeKeyValuesPairDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListJobsOperationSerializer : HttpSerialize<ListJobsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is a fixed, already-encoded string; no request field goes into the URL, so
            // every parameter travels in the body.
            path.encoded = "/v1/listjobs"
        }
        val payload = serializeListJobsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present and adds
            // application/json only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
private fun serializeListJobsOperationBody(context: ExecutionContext, input: ListJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ARRAYJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arrayJobId"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val MULTINODEJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("multiNodeJobId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    // Every field is optional: each one below is written only when non-null, so a request with all
    // fields null serializes to an empty JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARRAYJOBID_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(MULTINODEJOBID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.arrayJobId?.let { field(ARRAYJOBID_DESCRIPTOR, it) }
        // Each filter goes through serializeKeyValuesPairDocument; a non-null but empty list still
        // writes filters as an empty array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValuesPairDocument))
                }
            }
        }
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
        // The enum is written through its value string, not the enum object itself.
        input.jobStatus?.let { field(JOBSTATUS_DESCRIPTOR, it.value) }
        // maxResults is passed through as given, with no range check at this point.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.multiNodeJobId?.let { field(MULTINODEJOBID_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
