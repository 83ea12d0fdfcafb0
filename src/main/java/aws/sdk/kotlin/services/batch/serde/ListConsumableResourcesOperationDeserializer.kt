/*
 * Turns the HTTP response of the ListConsumableResources call into either a response object or a
 * thrown exception. deserialize checks the status first and passes any non-success response to
 * throwListConsumableResourcesError, which is typed Nothing and always throws. On success, the
 * JSON body, if present, is read into the builder by
 * deserializeListConsumableResourcesOperationBody. correctErrors then runs before build.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ListConsumableResourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListConsumableResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListConsumableResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConsumableResourcesResponse {
        // Because the error function returns Nothing, the lines below run only for a successful
        // status.
        if (!call.response.status.isSuccess()) throwListConsumableResourcesError(context, call, payload)
        val builder = ListConsumableResourcesResponse.Builder()
        // A null payload leaves the builder untouched, so consumableResources and nextToken stay
        // unset.
        payload?.let { deserializeListConsumableResourcesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListConsumableResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response with the payload attached, so the exception deserializers
    // below can read the body again.
    val parsedResponse = call.response.withPayload(payload)
    val ctx = call.copy(response = parsedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, ctx.response, null)
        throw baseException
    }

    // The error code picks the exception type: "ServerException" goes to
    // ServerExceptionDeserializer, and a code matching neither name becomes a plain BatchException
    // with only the message.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, ctx, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, ctx, payload)
        else -> BatchException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, using the response that has the payload
    // attached.
    setAseErrorMetadata(ex, parsedResponse, errorDetails)
    throw ex
}

/**
 * Reads the success body into the caller's builder; only consumableResources and nextToken are
 * registered, so any other keys are skipped.
 */
internal fun deserializeListConsumableResourcesOperationBody(builder: ListConsumableResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONSUMABLERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("consumableResources"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // buildList collects the parsed summaries, so an empty array yields an empty list
                // rather than leaving the field null.
                CONSUMABLERESOURCES_DESCRIPTOR.index -> builder.consumableResources = buildList {
                    deserializer.deserializeList(CONSUMABLERESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element stops the whole parse with an exception instead of
                            // being omitted.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'consumableResources'.")
                            val el0 = deserializeConsumableResourceSummaryDocument(deserializer)
                            add(el0)
                        }
                    }
                }

                // nextToken is assigned only when the key is present, so its absence leaves the
                // builder's value unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
