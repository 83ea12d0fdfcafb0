/*
 * Builds the HTTP request for deregistering a job definition. serialize sets a POST to a fixed
 * path and takes its body from the private helper, which writes a JSON object holding only the
 * optional jobDefinition field. It then sets a JSON Content-Type header unless one is already
 * present.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class DeregisterJobDefinitionOperationSerializer : HttpSerialize<DeregisterJobDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeregisterJobDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/deregisterjobdefinition"
        }
        // The helper always returns bytes, even when no field is written, so a body is always
        // attached.
        builder.body = ByteArrayContent(serializeDeregisterJobDefinitionOperationBody(context, input))
        // setMissing keeps any Content-Type header that is already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeDeregisterJobDefinitionOperationBody(context: ExecutionContext, input: DeregisterJobDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and JsonSerialName sets the exact JSON key.
    val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBDEFINITION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null jobDefinition is left out, so the payload is then just an empty object, {}.
        input.jobDefinition?.let { field(JOBDEFINITION_DESCRIPTOR, it) }
        // The struct must be closed before toByteArray, or the JSON object stays unterminated.
        endStruct()
    }

    return serializer.toByteArray()
}
