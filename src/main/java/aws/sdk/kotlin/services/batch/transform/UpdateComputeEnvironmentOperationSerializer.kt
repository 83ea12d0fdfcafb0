/*
 * Builds the HTTP request for the Batch UpdateComputeEnvironment call from an
 * UpdateComputeEnvironmentRequest. The serializer class fixes the method and path, then calls
 * serializeUpdateComputeEnvironmentOperationBody. That function turns the request's fields into a
 * JSON object whose bytes become the request body. Nested structures are written by their own
 * document serializers, passed in as function references.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UpdateComputeEnvironmentRequest
import aws.sdk.kotlin.services.batch.serde.serializeUpdatePolicyDocument
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class UpdateComputeEnvironmentOperationSerializer : HttpSerialize<UpdateComputeEnvironmentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateComputeEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is sent as written; no path parameters or
            // query string are added.
            path.encoded = "/v1/updatecomputeenvironment"
        }

        val payload = serializeUpdateComputeEnvironmentOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds application/json only when no Content-Type is present, so a header
            // set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes only the non-null request fields, each under its descriptor's JSON name. For example, a
 * request with only computeEnvironment and state set yields an object with just those two keys.
 */
internal fun serializeUpdateComputeEnvironmentOperationBody(context: ExecutionContext, input: UpdateComputeEnvironmentRequest): ByteArray {
        val serializer = JsonSerializer()
        val COMPUTEENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeEnvironment")) 
		val COMPUTERESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("computeResources")) 
		val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceRole")) 
		val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state")) 
		val UNMANAGEDVCPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unmanagedvCpus")) 
		val UPDATEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updatePolicy")) 
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(COMPUTEENVIRONMENT_DESCRIPTOR)
				    field(COMPUTERESOURCES_DESCRIPTOR)
				    field(SERVICEROLE_DESCRIPTOR)
				    field(STATE_DESCRIPTOR)
				    field(UNMANAGEDVCPUS_DESCRIPTOR)
				    field(UPDATEPOLICY_DESCRIPTOR)
}
       val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        input.computeEnvironment?.let { objSerializer.field(COMPUTEENVIRONMENT_DESCRIPTOR, it) }
        // computeResources and updatePolicy are structs, so the referenced serializer functions
        // write their contents as nested JSON objects.
        input.computeResources?.let { objSerializer.field(COMPUTERESOURCES_DESCRIPTOR, it, ::serializeComputeResourceUpdateDocument) }
        input.serviceRole?.let { objSerializer.field(SERVICEROLE_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.state?.let { objSerializer.field(STATE_DESCRIPTOR, it.value) }
        input.unmanagedvCpus?.let { objSerializer.field(UNMANAGEDVCPUS_DESCRIPTOR, it) }
        input.updatePolicy?.let { objSerializer.field(UPDATEPOLICY_DESCRIPTOR, it, ::serializeUpdatePolicyDocument) }
        // endStruct closes the JSON object, so it comes before toByteArray, which returns the
        // finished bytes.
        objSerializer.endStruct()
        return serializer.toByteArray()
    }
