/*
 * Turns a DeregisterJobDefinitionRequest into a POST request whose JSON body holds at most the
 * jobDefinition field. The class sets the method and path, and the body function supplies the
 * bytes.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeregisterJobDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class DeregisterJobDefinitionOperationSerializer : HttpSerializer.NonStreaming<DeregisterJobDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: DeregisterJobDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned already encoded, so it is used exactly as written with no
            // further escaping.
            path.encoded = "/v1/deregisterjobdefinition"
        }
        builder.body = HttpBody.fromBytes(serializeDeregisterJobDefinitionOperationBody(context, input))
        // The builder is fresh and has no headers yet, so setMissing always adds the JSON
        // Content-Type whenever the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeregisterJobDefinitionOperationBody(
    context: ExecutionContext,
    input: DeregisterJobDefinitionRequest
): ByteArray {
    val serializer = JsonSerializer()

    val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobDefinition"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBDEFINITION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // jobDefinition is written only when non-null; for example, "my-def:3" gives
        // {"jobDefinition":"my-def:3"}, while null gives {}.
        input.jobDefinition?.let { field(JOBDEFINITION_DESCRIPTOR, it) }
    }.endStruct()

    return serializer.toByteArray()
}
