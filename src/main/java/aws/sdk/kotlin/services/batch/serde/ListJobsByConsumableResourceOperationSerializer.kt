/*
 * Builds the HTTP request for listing jobs by consumable resource. serialize fixes the method and
 * path, then calls serializeListJobsByConsumableResourceOperationBody, which writes the input as
 * one JSON object and returns its bytes as the body. Each call makes a new builder and JSON
 * serializer, so calls share no state.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.ListJobsByConsumableResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class ListJobsByConsumableResourceOperationSerializer() : HttpSerializer.NonStreaming<ListJobsByConsumableResourceRequest> {
    public override fun serialize(context: ExecutionContext, input: ListJobsByConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/v1/listjobsbyconsumableresource"

        val payload = serializeListJobsByConsumableResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing leaves any Content-Type already present on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeListJobsByConsumableResourceOperationBody(context: ExecutionContext, input: ListJobsByConsumableResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their serial names are the JSON keys written
    // below.
    val CONSUMABLERESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResource"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCE_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as null, so an input with only
        // consumableResource set yields an object with that one key.
        input.consumableResource?.let { field(CONSUMABLERESOURCE_DESCRIPTOR, it) }

        // A non-null but empty filters list still writes the key with an empty array.
        if (input.filters != null) {
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    // Each filter is written in list order by serializeKeyValuesPairDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValuesPairDocument))
                }
            }
        }

        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }

        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }

    // This runs after serializeStruct has closed the object, so the bytes hold the whole JSON
    // document.
    return serializer.toByteArray()
}
