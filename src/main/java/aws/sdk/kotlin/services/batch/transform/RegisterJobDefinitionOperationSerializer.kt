/*
 * Builds the HTTP request for RegisterJobDefinition. It is a POST to a fixed path, with a JSON
 * body produced from the whole request by serializeRegisterJobDefinitionOperationBody. No part of
 * the input goes into the path, query or headers.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.RegisterJobDefinitionRequest
import aws.sdk.kotlin.services.batch.serde.serializeRegisterJobDefinitionOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RegisterJobDefinitionOperationSerializer : HttpSerialize<RegisterJobDefinitionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RegisterJobDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as an already-encoded string, so it is used as written.
            path.encoded = "/v1/registerjobdefinition"
        }
        
        builder.body = ByteArrayContent(serializeRegisterJobDefinitionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds Content-Type only when no such header is already present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
