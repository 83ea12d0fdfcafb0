/*
 * Builds the POST request to /v1/describejobs with a JSON body whose only member is jobs, written
 * as an array of strings.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeJobsRequest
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

internal class DescribeJobsOperationSerializer : HttpSerializer.NonStreaming<DescribeJobsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/describejobs"
        builder.body = HttpBody.fromBytes(serializeDescribeJobsOperationBody(context, input))
        // setMissing sets application/json only when no Content-Type is already present, and only
        // for a non-empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDescribeJobsOperationBody(context: ExecutionContext, input: DescribeJobsRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobs list leaves the key out; an empty one writes jobs as an empty array.
        if (input.jobs != null) {
            listField(JOBS_DESCRIPTOR) {
                for (el0 in input.jobs) {
                    // Elements are written in list order, so ["a","b"] becomes the array
                    // ["a","b"].
                    serializeString(el0)
                }
            }
        }
    }
    // These bytes become the request body in serialize via HttpBody.fromBytes.
    return serializer.toByteArray()
}
