/*
 * Builds the HTTP request for listing quota shares. It is a POST to a fixed path, with a JSON body
 * holding whichever of jobQueue, maxResults and nextToken are set.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListQuotaSharesRequest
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

class ListQuotaSharesOperationSerializer : HttpSerializer.NonStreaming<ListQuotaSharesRequest> {
    override fun serialize(context: ExecutionContext, input: ListQuotaSharesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/listquotashares"
        // The body is produced in full before the header check, so the Content-Type decision sees
        // the final body.
        builder.body = HttpBody.fromBytes(serializeListQuotaSharesOperationBody(context, input))
        // setMissing adds application/json only when no Content-Type is already present, so a
        // header set earlier stays in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeListQuotaSharesOperationBody(context: ExecutionContext, input: ListQuotaSharesRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBQUEUE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null members are left out. jobQueue="q", maxResults=10 and no nextToken serialize as
    // {"jobQueue":"q","maxResults":10}, and with all three null the body is {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
