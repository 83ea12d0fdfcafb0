package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteQuotaShareRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON body for DeleteQuotaShare from the request.
 */
internal fun serializeDeleteQuotaShareOperationBody(context: ExecutionContext, input: DeleteQuotaShareRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null quotaShareArn is left out of the body rather than written as JSON null.
        input.quotaShareArn?.let { field(QUOTASHAREARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * "quotaShareArn" is the name sent on the wire.
 */
private val QUOTASHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("quotaShareArn"))

/**
 * OBJ_DESCRIPTOR is private to this file, so each operation file can reuse the name without a
 * clash.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(QUOTASHAREARN_DESCRIPTOR)
}
