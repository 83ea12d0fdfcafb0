/*
 * Turns a create-consumable-resource request into an HTTP POST to a fixed path with a JSON body.
 * The serializer class handles the method, path and headers. It hands the body to the top-level
 * encoding function, which declares a descriptor for each of the four request fields and writes
 * only those that are set.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.CreateConsumableResourceRequest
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

internal class CreateConsumableResourceOperationSerializer: HttpSerializer.NonStreaming<CreateConsumableResourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConsumableResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/createconsumableresource"
        builder.body = HttpBody.fromBytes(serializeCreateConsumableResourceOperationBody(context, input))
        // setMissing adds application/json only when no Content-Type header is already present, so
        // a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
        }
    }

internal fun serializeCreateConsumableResourceOperationBody(context: ExecutionContext, input: CreateConsumableResourceRequest): ByteArray {
        val serializer = JsonSerializer()
        val CONSUMABLERESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // totalQuantity is written as a JSON integer (Long), not a string.
    val TOTALQUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalQuantity"))

            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONSUMABLERESOURCENAME_DESCRIPTOR)
            field(RESOURCETYPE_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TOTALQUANTITY_DESCRIPTOR)
        }
        
        // Each null property is skipped rather than written as JSON null. For example, a request
        // with only a name set yields an object containing just consumableResourceName.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.consumableResourceName?.let { field(CONSUMABLERESOURCENAME_DESCRIPTOR, it) }
            input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it) }
            // A non-null but empty tags map still produces a tags field holding an empty object.
            if (input.tags != null) {
                mapField(TAGS_DESCRIPTOR) {
                    // Entries are written in the map's own iteration order.
                    for ((key, value) in input.tags) {
                        entry(key, value)
                    }
                }
            }
            input.totalQuantity?.let { field(TOTALQUANTITY_DESCRIPTOR, it) }
        }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
    }
