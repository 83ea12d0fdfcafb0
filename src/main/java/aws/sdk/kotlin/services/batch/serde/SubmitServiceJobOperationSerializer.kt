/*
 * Turns a SubmitServiceJobRequest into a POST to /v1/submitservicejob whose body is a JSON object
 * built from the request's six top-level members. The HttpSerializer entry point sets the method
 * and path, then calls the private body function. That function declares one descriptor per member
 * and writes each member that is not null. It hands the three nested structures to their own
 * document serializers, for example serializeServiceJobTimeoutDocument for timeoutConfig. The
 * resulting bytes become the request body, and the JSON content type is added unless one is
 * already present.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.SubmitServiceJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class SubmitServiceJobOperationSerializer : HttpSerializer.NonStreaming<SubmitServiceJobRequest> {
    override fun serialize(context: ExecutionContext, input: SubmitServiceJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/submitservicejob"
        builder.body = HttpBody.fromBytes(serializeSubmitServiceJobOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves a Content-Type already set on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeSubmitServiceJobOperationBody(context: ExecutionContext, input: SubmitServiceJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val PREEMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preemptionConfiguration"))
    val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryStrategy"))
    val SERVICEJOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceJobType"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBNAME_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(PREEMPTIONCONFIGURATION_DESCRIPTOR)
        field(RETRYSTRATEGY_DESCRIPTOR)
        field(SERVICEJOBTYPE_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out instead of being written as JSON null. For example, a request
        // with only jobName and jobQueue set produces an object with just those two keys.
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
        input.preemptionConfiguration?.let { field(PREEMPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeServiceJobPreemptionConfigurationDocument) }
        input.retryStrategy?.let { field(RETRYSTRATEGY_DESCRIPTOR, it, ::serializeServiceJobRetryStrategyDocument) }
        // The enum is written as its wire string taken from value, not as the Kotlin constant
        // name.
        input.serviceJobType?.let { field(SERVICEJOBTYPE_DESCRIPTOR, it.value) }
        input.timeoutConfig?.let { field(TIMEOUTCONFIG_DESCRIPTOR, it, ::serializeServiceJobTimeoutDocument) }
    }
    return serializer.toByteArray()
}
