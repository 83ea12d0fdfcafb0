/*
 * Turns the HTTP response for describing compute environments into either a filled response object
 * or a thrown exception. deserialize checks the status first. A non-success status goes to the
 * error helper, which reads the body, parses the restJson1 error details and maps the error code
 * to an exception type. A success reads the body and fills a builder from the computeEnvironments
 * and nextToken JSON fields, skipping fields it does not know. Each path reads the body once.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.ComputeEnvironmentDetail
import aws.sdk.kotlin.services.batch.model.DescribeComputeEnvironmentsResponse
import aws.sdk.kotlin.services.batch.serde.deserializeComputeEnvironmentDetailDocument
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeComputeEnvironmentsOperationDeserializer : HttpDeserialize<DescribeComputeEnvironmentsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeComputeEnvironmentsResponse {
        // The error helper returns Nothing, so the rest of this method runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwDescribeComputeEnvironmentsError(context, response)
        
        val builder = DescribeComputeEnvironmentsResponse.Builder()
        // If readAll yields null, no fields are set and the built response has both properties
        // unset.
        response.body.readAll()?.let { deserializeDescribeComputeEnvironmentsOperationBody(builder, it) }
        return builder.build()
    }
}

private suspend fun throwDescribeComputeEnvironmentsError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val body = response.body.readAll()
    // The body has already been consumed, so the response is wrapped with the read bytes, letting
    // the exception deserializers read the payload again.
    val wrappedResponse = response.withPayload(body)

    // If parsing fails, a generic BatchException is thrown that carries response metadata but no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes are compared exactly: "ClientException" and "ServerException" get their own types, and
    // any other code becomes a BatchException with the server's message.
    when (errorDetails.code) {
        "ClientException" -> {
            val ex = ClientExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        "ServerException" -> {
            val ex = ServerExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            throw BatchException(errorDetails.message).also {
                it.setAseErrorMetadata(wrappedResponse, errorDetails)
            }
        }
    }
}

private fun deserializeDescribeComputeEnvironmentsOperationBody(builder: DescribeComputeEnvironmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPUTEENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeEnvironments"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(COMPUTEENVIRONMENTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, and
        // unknown fields are skipped instead of failing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                COMPUTEENVIRONMENTS_DESCRIPTOR.index -> builder.computeEnvironments =
                    deserializer.deserializeList(COMPUTEENVIRONMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<ComputeEnvironmentDetail>()
                        while(hasNextElement()) {
                            // Null list entries are consumed and dropped, so [a, null, b] yields a
                            // list of two details.
                            val el0 = if (nextHasValue()) {
                                deserializeComputeEnvironmentDetailDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A later nextToken in the same payload would overwrite an earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
