/*
 * Builds the HTTP request for the Batch DescribeJobQueues call. It is a POST to a fixed path whose
 * JSON body holds whichever of jobQueues, maxResults and nextToken are set. serialize sets the
 * method and path, then uses the bytes from serializeDescribeJobQueuesOperationBody as the body.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DescribeJobQueuesRequest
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

class DescribeJobQueuesOperationSerializer : HttpSerializer.NonStreaming<DescribeJobQueuesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeJobQueuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/describejobqueues"
        
        val payload = serializeDescribeJobQueuesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is only
        // considered when a body exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDescribeJobQueuesOperationBody(context: ExecutionContext, input: DescribeJobQueuesRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBQUEUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobQueues"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBQUEUES_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null inputs are left out rather than written as JSON null; with only maxResults = 10 set,
    // the body is {"maxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.jobQueues != null) {
            listField(JOBQUEUES_DESCRIPTOR) {
                // Each jobQueues entry is written as a JSON string, in list order.
                for (el0 in input.jobQueues) {
                    serializeString(el0)
                }
            }
        }

        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }

        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
