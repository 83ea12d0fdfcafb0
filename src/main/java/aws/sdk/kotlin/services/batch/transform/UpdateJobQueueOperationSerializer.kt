/*
 * Builds the HTTP request for updating a job queue: a POST to a fixed path whose JSON body comes
 * from serializeUpdateJobQueueOperationBody. The body function describes each request property
 * with its JSON key and kind, then writes only the properties that are set, handing each compute
 * environment order entry to serializeComputeEnvironmentOrderDocument. Each call creates its own
 * builder and serializer, so no state is shared between requests.
 */
package aws.sdk.kotlin.services.batch.transform

import aws.sdk.kotlin.services.batch.model.UpdateJobQueueRequest
import aws.sdk.kotlin.services.batch.serde.serializeComputeEnvironmentOrderDocument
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateJobQueueOperationSerializer : HttpSerialize<UpdateJobQueueRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateJobQueueRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/updatejobqueue"
        }
        builder.body = ByteArrayContent(serializeUpdateJobQueueOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateJobQueueOperationBody(context: ExecutionContext, input: UpdateJobQueueRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a request property with its JSON key and serial kind; OBJ_DESCRIPTOR
    // below groups them for serializeStruct.
    val COMPUTEENVIRONMENTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("computeEnvironmentOrder"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val SCHEDULINGPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("schedulingPolicyArn"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTEENVIRONMENTORDER_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(SCHEDULINGPOLICYARN_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON entirely, not written as null; for example, a
        // request with only jobQueue "q" and priority 5 yields {"jobQueue":"q","priority":5}.
        input.computeEnvironmentOrder?.let { listField(COMPUTEENVIRONMENTORDER_DESCRIPTOR) {
            for (el in it) {
                // Each list element is written as a nested JSON object by
                // serializeComputeEnvironmentOrderDocument.
                serializeSdkSerializable(asSdkSerializable(el, ::serializeComputeEnvironmentOrderDocument))
            }
        } }
        input.jobQueue?.let{field(JOBQUEUE_DESCRIPTOR, it)}
        input.priority?.let{field(PRIORITY_DESCRIPTOR, it)}
        input.schedulingPolicyArn?.let{field(SCHEDULINGPOLICYARN_DESCRIPTOR, it)}
        // The enum is written as its string value.
        input.state?.let{field(STATE_DESCRIPTOR, it.value)}
    }
    // These bytes become the request body in serialize.
    return serializer.toByteArray()
}
