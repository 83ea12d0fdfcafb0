/*
 * Reads a compute environment listing response, or throws an exception built from an error
 * response. On success, deserialize fills a builder from the JSON object's computeEnvironments
 * list and nextToken string, skipping unknown keys. On a non-success status it hands off to the
 * error function, which never returns. That function parses the restJson1 error code, maps it to a
 * typed or generic BatchException, and attaches response metadata. The JvmName annotation fixes
 * the JVM class name that holds these top-level functions.
 */
@file:JvmName("DescribeComputeEnvironmentsOperationDeserializerKt")

package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentDetail
import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsResponse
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

public class DescribeComputeEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeComputeEnvironmentsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DescribeComputeEnvironmentsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeComputeEnvironmentsError(context, call, payload)
        }

        val builder = DescribeComputeEnvironmentsResponse.Builder()
        // A null payload leaves the builder empty, so both fields stay unset before correctErrors
        // and build run.
        payload?.let {
            deserializeDescribeComputeEnvironmentsOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeComputeEnvironmentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BatchException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // deserialize error using the available information
    val exception = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }

    // wire up additional error meta details missing from body
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw exception
}

internal fun deserializeDescribeComputeEnvironmentsOperationBody(builder: DescribeComputeEnvironmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPUTEENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeEnvironments"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

    // Field indexes come from the order of the field() calls here, and findNextFieldIndex reports
    // them back for matching keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields a known descriptor's index, null at the end of the object,
            // or another value for an unrecognised key; that key's value is skipped so later keys
            // still parse.
            when(findNextFieldIndex()) {
                COMPUTEENVIRONMENTS_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned only once it is complete, so a
                    // repeated key replaces the earlier list.
                    val col0 = mutableListOf<ComputeEnvironmentDetail>()
                    deserializer.deserializeList(COMPUTEENVIRONMENTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is rejected with DeserializationException rather
                            // than added; for example, [{...}, null] fails on the second element.
                            val el0 = if (nextHasValue()) {
                                // The nested call reads from the same deserializer that this list
                                // loop walks.
                                deserializeComputeEnvironmentDetailDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'computeEnvironments'.")
                            col0.add(el0)
                        }
                    }
                    builder.computeEnvironments = col0
                }
                // For example, {"computeEnvironments":[{...},{...}],"nextToken":"abc"} yields a
                // two-element list and nextToken "abc".
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
