/*
 * builds the HTTP request for DeleteSchedulingPolicy as a POST to a fixed path with a JSON body
 * holding the optional arn. serialize sets method and path, takes the bytes from
 * serializeDeleteSchedulingPolicyOperationBody and adds Content-Type; that function writes one
 * struct described by OBJ_DESCRIPTOR, whose only field is ARN_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteSchedulingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteSchedulingPolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteSchedulingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSchedulingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/deleteschedulingpolicy"
        val payload = serializeDeleteSchedulingPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // the body holds at least the struct braces, so it is not empty and the header is added
        // unless one is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteSchedulingPolicyOperationBody(context: ExecutionContext, input: DeleteSchedulingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a null arn is omitted, leaving {}; an arn of abc yields {"arn":"abc"}.
        input.arn?.let { field(ARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * must be declared before OBJ_DESCRIPTOR, since top-level values are initialized top to bottom and
 * OBJ_DESCRIPTOR reads this one; private scope keeps it apart from same-named descriptors in other
 * files.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
}
