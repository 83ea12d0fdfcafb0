/*
 * Turns a describe-service-job HTTP response into a DescribeServiceJobResponse or throws. A
 * failing status is routed to throwDescribeServiceJobError, which maps the restJson1 error code to
 * an exception. A success with a payload is parsed field by field into the builder, and
 * correctErrors is applied before build. Scalars are read inline, enums through fromValue on their
 * string, and the five structure fields through their own document deserializers that share the
 * same JsonDeserializer.
 */
package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.BatchException
import aws.sdk.kotlin.services.batch.model.DescribeServiceJobResponse
import aws.sdk.kotlin.services.batch.model.ServiceJobStatus
import aws.sdk.kotlin.services.batch.model.ServiceJobType
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DescribeServiceJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeServiceJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeServiceJobResponse {
        // The error path returns Nothing, so building the response below happens only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwDescribeServiceJobError(context, call, payload)
        }
        val builder = DescribeServiceJobResponse.Builder()
        // With no payload the builder stays empty, and only correctErrors and build run.
        if (payload != null) {
            deserializeDescribeServiceJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDescribeServiceJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload already read from the response is attached again so the exception deserializers
    // and setAseErrorMetadata can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a parsable restJson1 error still raises a BatchException, with the
        // parse failure as its cause and response metadata but no error details.
        throw BatchException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Two codes map to typed exceptions deserialized from the body; every other code gives a plain
    // BatchException holding only the server's message.
    val ex: BatchException = when (errorDetails.code) {
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServerException" -> ServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BatchException(errorDetails.message)
    }
    // All branches get the wrapped response and the parsed details attached before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeServiceJobOperationBody(builder: DescribeServiceJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobArn"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))
    val LATESTATTEMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestAttempt"))
    val PREEMPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preemptionConfiguration"))
    val PREEMPTIONSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("preemptionSummary"))
    val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryStrategy"))
    val SCHEDULINGPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("schedulingPriority"))
    val SERVICEJOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("serviceJobType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TIMEOUTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timeoutConfig"))
    // Only the twelve fields registered here can be matched by findNextFieldIndex; any other JSON
    // name is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBARN_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBQUEUE_DESCRIPTOR)
        field(LATESTATTEMPT_DESCRIPTOR)
        field(PREEMPTIONCONFIGURATION_DESCRIPTOR)
        field(PREEMPTIONSUMMARY_DESCRIPTOR)
        field(RETRYSTRATEGY_DESCRIPTOR)
        field(SCHEDULINGPRIORITY_DESCRIPTOR)
        field(SERVICEJOBTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TIMEOUTCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBARN_DESCRIPTOR.index -> builder.jobArn = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                JOBQUEUE_DESCRIPTOR.index -> builder.jobQueue = deserializeString()
                // Nested objects are read by their own document functions on the same
                // JsonDeserializer, after which this loop resumes with the next field.
                LATESTATTEMPT_DESCRIPTOR.index -> builder.latestAttempt = deserializeLatestServiceJobAttemptDocument(deserializer)
                PREEMPTIONCONFIGURATION_DESCRIPTOR.index -> builder.preemptionConfiguration = deserializeServiceJobPreemptionConfigurationDocument(deserializer)
                PREEMPTIONSUMMARY_DESCRIPTOR.index -> builder.preemptionSummary = deserializeServiceJobPreemptionSummaryDocument(deserializer)
                RETRYSTRATEGY_DESCRIPTOR.index -> builder.retryStrategy = deserializeServiceJobRetryStrategyDocument(deserializer)
                // schedulingPriority is read as an Int, matching its Integer descriptor.
                SCHEDULINGPRIORITY_DESCRIPTOR.index -> builder.schedulingPriority = deserializeInt()
                // Enum members arrive as strings and are converted with the enum's fromValue, as
                // status is on the next line.
                SERVICEJOBTYPE_DESCRIPTOR.index -> builder.serviceJobType = ServiceJobType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ServiceJobStatus.fromValue(deserializeString())
                TIMEOUTCONFIG_DESCRIPTOR.index -> builder.timeoutConfig = deserializeServiceJobTimeoutDocument(deserializer)
                // Reaching the end of the object breaks the labelled loop; unknown names fall
                // through to skipValue, so they do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
