package aws.sdk.kotlin.services.batch.serde

import aws.sdk.kotlin.services.batch.model.DeleteConsumableResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Produces a JSON object with at most the consumableResource key. The descriptors are rebuilt on
 * each call.
 */
internal fun serializeDeleteConsumableResourceOperationBody(context: ExecutionContext, input: DeleteConsumableResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONSUMABLERESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("consumableResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSUMABLERESOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null consumableResource is omitted entirely rather than serialized as null.
        input.consumableResource?.let { field(CONSUMABLERESOURCE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
