package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteJobQueueRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for DeleteJobQueue from the request.
 */
internal fun serializeDeleteJobQueueOperationBody(context: ExecutionContext, input: DeleteJobQueueRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobQueue is skipped entirely, so the body carries no "jobQueue" key at all rather
        // than a JSON null.
        input.jobQueue?.let { field(JOBQUEUE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * "jobQueue" is the name sent on the wire.
 */
private val JOBQUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobQueue"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(JOBQUEUE_DESCRIPTOR)
}
