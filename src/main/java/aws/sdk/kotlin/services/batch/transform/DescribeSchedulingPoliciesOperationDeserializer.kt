/*
 * Deserializes the DescribeSchedulingPolicies result through the suspending HttpDeserialize
 * interface, which receives the HttpResponse and reads its body itself. A failing status goes to
 * throwDescribeSchedulingPoliciesError before any body is read, so that function reads the body on
 * its own, parses the restJson1 error and throws. A success reads the body and passes it to
 * deserializeDescribeSchedulingPoliciesOperationBody, which collects the schedulingPolicies list
 * into the builder.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesResponse
import aws.sdk.kotlin.services.batch.model.SchedulingPolicyDetail
import aws.sdk.kotlin.services.batch.serde.deserializeSchedulingPolicyDetailDocument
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeSchedulingPoliciesOperationDeserializer : HttpDeserialize<DescribeSchedulingPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeSchedulingPoliciesResponse {
        if (!response.status.isSuccess()) throwDescribeSchedulingPoliciesError(context, response)
        val builder = DescribeSchedulingPoliciesResponse.Builder()
        // readAll can give null, and then no member of the builder is set.
        val payload = response.body.readAll()
        if (payload != null) deserializeDescribeSchedulingPoliciesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDescribeSchedulingPoliciesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The error deserializers and the metadata get wrappedResponse, whose body is the bytes just
    // read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = BatchException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // ClientExceptionDeserializer and ServerExceptionDeserializer resolve through this package's
    // type aliases to the deserializers in the serde package.
    val ex = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> BatchException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}



internal fun deserializeDescribeSchedulingPoliciesOperationBody(builder: DescribeSchedulingPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SCHEDULINGPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("schedulingPolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEDULINGPOLICIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCHEDULINGPOLICIES_DESCRIPTOR.index -> {
                    // The list is built outside deserializeList and assigned after it finishes. An
                    // empty array therefore gives an empty list, while an absent member leaves
                    // schedulingPolicies unset.
                    val col0 = mutableListOf<SchedulingPolicyDetail>()
                    deserializeList(SCHEDULINGPOLICIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped instead of failing: [A, null,
                            // B] yields a two-element list. Each non-null element is read from the
                            // shared deserializer by deserializeSchedulingPolicyDetailDocument.
                            when (nextHasValue()) {
                                true -> col0.add(deserializeSchedulingPolicyDetailDocument(deserializer))
                                else -> deserializeNull()
                            }
                        }
                    }
                    builder.schedulingPolicies = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
