/*
 * Turns the HTTP response of the SubmitJob call into a SubmitJobResponse or a thrown exception.
 * deserialize checks the status first: a non-success status goes to throwSubmitJobError, which
 * never returns, while a success reads the optional JSON body into a builder through
 * deserializeSubmitJobOperationBody. The error path parses the error code from headers and payload
 * with RestJsonErrorDeserializer, picks an exception type by that code and throws it with protocol
 * metadata attached.
 */
@file:JvmName("SubmitJobOperationDeserializerKt")

package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.SubmitJobResponse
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

class SubmitJobOperationDeserializer: HttpDeserializer.NonStreaming<SubmitJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubmitJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwSubmitJobError(context, call, payload)
        }

        val builder = SubmitJobResponse.Builder()
        // A null payload leaves jobArn, jobId and jobName unset on the builder instead of failing.
        payload?.let { deserializeSubmitJobOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwSubmitJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes in its response, so the exception deserializers
    // and the metadata step get the body together with the call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val ex = when {
        // Code "ClientException" or "ServerException" selects the matching deserializer; any other
        // code becomes a plain BatchException that carries only the parsed message.
        errorDetails.code == "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeSubmitJobOperationBody(builder: SubmitJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
