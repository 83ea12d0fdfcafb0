/*
 * Builds the HTTP request for listing service jobs. The serializer class sets POST and a fixed
 * path, then asks serializeListServiceJobsOperationBody for the body bytes. That function writes
 * the request's non-null properties as one JSON object. A JSON Content-Type is added only when the
 * body is non-empty and no Content-Type is already present.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListServiceJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListServiceJobsOperationSerializer : HttpSerializer.NonStreaming<ListServiceJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded, so no request field is placed in the URL; all
        // data travels in the body.
        builder.url {
            path.encoded = "/v1/listservicejobs"
        }
        builder.body = HttpBody.fromBytes(serializeListServiceJobsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListServiceJobsOperationBody(context: ExecutionContext, input: ListServiceJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its serial kind; they are rebuilt on every call and
    // registered in OBJ_DESCRIPTOR in this order.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("jobStatus"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(JOBSTATUS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an unset field produces no key at all; with only
        // maxResults = 10 set, the object holds just "maxResults": 10.
        input.filters?.let {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each filter is written as a nested object through
                    // serializeKeyValuesPairDocument, keeping list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValuesPairDocument))
                }
            }
        }
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
        // The enum is written as its string value rather than as the enum constant.
        input.jobStatus?.let { field(JOBSTATUS_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
