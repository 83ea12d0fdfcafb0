/*
 * Turns the HTTP response for describing a consumable resource into either a response object or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to the
 * throw function, which never returns. On success, the JSON body fills a builder field by field,
 * and the builder is then corrected and built. On the error path, the error code is read from the
 * response and mapped to a specific exception deserializer or a generic BatchException. Error
 * metadata is attached to the exception before it is thrown.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DescribeConsumableResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeConsumableResourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConsumableResourceResponse> {
    /**
     * A null payload skips parsing, so an empty builder still goes through correctErrors and
     * build.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConsumableResourceResponse {
        if (!call.response.status.isSuccess()) { throwDescribeConsumableResourceError(context, call, payload) }
        val builder = DescribeConsumableResourceResponse.Builder()
        if (payload != null) {
            deserializeDescribeConsumableResourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type is Nothing: every path ends in a throw.
 */
internal fun throwDescribeConsumableResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response. The copied call is what the specific
    // exception deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A matching code selects its specific deserializer; for example, "ServerException" goes to
    // ServerExceptionDeserializer. Any other or absent code falls back to a generic exception that
    // carries only the parsed message.
    val ex: BatchException = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only the builder properties whose keys appear in the JSON. Missing keys leave the
 * corresponding properties untouched.
 */
internal fun deserializeDescribeConsumableResourceOperationBody(builder: DescribeConsumableResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AVAILABLEQUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("availableQuantity"))
    val CONSUMABLERESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceArn"))
    val CONSUMABLERESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResourceName"))
    val INUSEQUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("inUseQuantity"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val TOTALQUANTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("totalQuantity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABLEQUANTITY_DESCRIPTOR)
        field(CONSUMABLERESOURCEARN_DESCRIPTOR)
        field(CONSUMABLERESOURCENAME_DESCRIPTOR)
        field(INUSEQUANTITY_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TOTALQUANTITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields a known field's index, null at the end of the object, or
            // another value for unknown keys, which skipValue discards. For example,
            // {"totalQuantity":5,"extra":1} sets totalQuantity to 5 and ignores "extra".
            when (findNextFieldIndex()) {
                AVAILABLEQUANTITY_DESCRIPTOR.index -> builder.availableQuantity = deserializeLong()
                CONSUMABLERESOURCEARN_DESCRIPTOR.index -> builder.consumableResourceArn = deserializeString()
                CONSUMABLERESOURCENAME_DESCRIPTOR.index -> builder.consumableResourceName = deserializeString()
                INUSEQUANTITY_DESCRIPTOR.index -> builder.inUseQuantity = deserializeLong()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                TOTALQUANTITY_DESCRIPTOR.index -> builder.totalQuantity = deserializeLong()
                // Only reaching the end of the object leaves the loop. Without this branch the
                // loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
