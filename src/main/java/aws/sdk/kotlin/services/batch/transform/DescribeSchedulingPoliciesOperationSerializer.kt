/*
 * Builds the HTTP request for the describe-scheduling-policies operation. The class sets a POST to
 * a fixed path and passes body encoding to the internal function, which writes the request's arns
 * list as a JSON object. The class then attaches those bytes as the body and adds a JSON content
 * type.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.DescribeSchedulingPoliciesRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeSchedulingPoliciesOperationSerializer : HttpSerialize<DescribeSchedulingPoliciesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeSchedulingPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned through its encoded form, so this literal is used as written.
            path.encoded = "/v1/describeschedulingpolicies"
        }
        // A body is always produced: with arns null, the struct still has no fields written,
        // giving an empty JSON object.
        val payload = serializeDescribeSchedulingPoliciesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type already on the builder and only adds
            // application/json when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

}

internal fun serializeDescribeSchedulingPoliciesOperationBody(context: ExecutionContext, input: DescribeSchedulingPoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are built on every call; "arns" is the JSON key the list is written under.
    val ARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("arns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When arns is null the key is left out entirely, whereas an empty list is written as
        // "arns": [].
        if (input.arns != null) {
            listField(ARNS_DESCRIPTOR) {
                // Elements are written as JSON strings in list order, e.g. listOf("a", "b")
                // becomes ["a","b"].
                for (el0 in input.arns) {
                    serializeString(el0)
                }
            }
        }
    }
    return serializer.toByteArray()
}
