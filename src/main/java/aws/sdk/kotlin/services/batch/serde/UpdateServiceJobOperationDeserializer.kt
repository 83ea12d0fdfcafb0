/*
 * Turns the HTTP response of an update-service-job call into an `UpdateServiceJobResponse`, or
 * throws. `deserialize` checks the status first. A non-success status goes to
 * `throwUpdateServiceJobError`, which reads the error code and throws a `BatchException` chosen by
 * that code. A success status parses the JSON body's fields into a builder, which is then built
 * into the response.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.UpdateServiceJobResponse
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

internal class UpdateServiceJobOperationDeserializer : HttpDeserializer.NonStreaming<UpdateServiceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateServiceJobResponse {
        val response = call.response
        // `throwUpdateServiceJobError` returns `Nothing`, so the code below this check runs only
        // for success statuses.
        if (!response.status.isSuccess()) {
            throwUpdateServiceJobError(context, call, payload)
        }

        val builder = UpdateServiceJobResponse.Builder()
        // With a null payload, no fields are read and the response is built with nothing set from
        // the body.
        if (payload != null) {
            deserializeUpdateServiceJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateServiceJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes. The wrapped call is handed to the exception
    // deserializers and used for error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic `BatchException` is thrown instead. It keeps
    // the parse failure as its cause, and its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only the codes "ClientException" and "ServerException" map to specific exception
    // deserializers. Any other code, including a null one, yields a plain `BatchException`
    // carrying only the parsed message.
    val ex: BatchException =
        when (errorDetails.code) {
            "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> BatchException(errorDetails.message)
        }

    // Metadata is attached on every branch of the `when` before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateServiceJobOperationBody(builder: UpdateServiceJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
    }

    // `findNextFieldIndex` returns the descriptor index of the next known key, or null at the end
    // of the object. Unknown keys are skipped with `skipValue`. For example,
    // `{"jobId":"a","extra":1}` sets only `jobId`, ignores `extra`, and leaves `jobArn` and
    // `jobName` unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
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
