/*
 * Builds the HTTP request for listing consumable resources. The serializer class fixes the method
 * and path, then passes the request model to the body function, which writes filters, maxResults
 * and nextToken as one JSON object. A field that is null is left out of the JSON entirely rather
 * than written as a JSON null. Each filter element is written by serializeKeyValuesPairDocument.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListConsumableResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListConsumableResourcesOperationSerializer : HttpSerializer.NonStreaming<ListConsumableResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListConsumableResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/v1/listconsumableresources"
        // The body is serialized on every call, even when all three inputs are null; the result is
        // then an object with no members.
        val payload = serializeListConsumableResourcesOperationBody(context, input)
            builder.body = HttpBody.fromBytes(payload)
        // setMissing only adds the header when none is present, so a Content-Type already on the
        // builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListConsumableResourcesOperationBody(context: ExecutionContext, input: ListConsumableResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names are the keys on the wire, and the descriptors are rebuilt on each call.
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filters list omits the key, while an empty list is still written as an empty
        // array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValuesPairDocument))
                }
            }
        }
            // For example, maxResults 50 with nextToken null writes only "maxResults": 50
            // alongside any filters.
            input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
            input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
