/*
 * Turns the HTTP response for a SubmitJob call into either a SubmitJobResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwSubmitJobError, which never returns. A success reads the whole body and hands it to
 * deserializeSubmitJobOperationBody, which fills jobArn, jobId and jobName. On the error path the
 * body is read once and wrapped back into the response with withPayload, so the per-code
 * deserializers and the error metadata can still reach those bytes.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.SubmitJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class SubmitJobOperationDeserializer : HttpDeserialize<SubmitJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitJobResponse {
        // throwSubmitJobError returns Nothing, so code after this block runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwSubmitJobError(context, response)
        }

        val builder = SubmitJobResponse.Builder()
        // A null body leaves the builder untouched, so the response is built with all three fields
        // unset.
        response.body.readAll()?.let { deserializeSubmitJobOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwSubmitJobError(context: ExecutionContext, response: HttpResponse): Nothing {
    val body = response.body.readAll()
    // The body has already been read at this point, so later deserializers receive this wrapped
    // response carrying the same bytes.
    val wrappedResponse = response.withPayload(body)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val err = BatchException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Only ClientException and ServerException map to modeled exceptions. Any other code becomes a
    // BatchException carrying the parsed message.
    when (errorDetails.code) {
        "ClientException" -> {
            val err = ClientExceptionDeserializer().deserialize(context, wrappedResponse)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        "ServerException" -> {
            val err = ServerExceptionDeserializer().deserialize(context, wrappedResponse)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = BatchException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }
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
        loop@while (true) {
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
